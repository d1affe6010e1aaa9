// Stand-in for the BoomMenu library's PiecePlaceEnum (not served here): the value the code uses.
package com.nightonke.boommenu.Piece;

public enum PiecePlaceEnum
{
    /**
     * The library defines many more placements.
     */
    DOT_2_1
}

// Stand-in for the BoomMenu library's ButtonEnum (not served here): the value the code uses.
package com.nightonke.boommenu;

public enum ButtonEnum
{
    /**
     * The library also has SimpleCircle, TextOutsideCircle and Ham.
     */
    TextInsideCircle
}

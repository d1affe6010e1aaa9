// Stand-in for the BoomMenu library's ButtonPlaceEnum (not served here): the value the code uses.
package com.nightonke.boommenu.BoomButtons;

public enum ButtonPlaceEnum
{
    SC_2_1
}

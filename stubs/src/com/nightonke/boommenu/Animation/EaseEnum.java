// Stand-in for the BoomMenu library's EaseEnum (not served here): the value the code uses.
package com.nightonke.boommenu.Animation;

public enum EaseEnum
{
    EaseOutBack
}

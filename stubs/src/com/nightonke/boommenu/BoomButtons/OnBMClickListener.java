// Stand-in for the BoomMenu library's OnBMClickListener (not served here).
package com.nightonke.boommenu.BoomButtons;

public interface OnBMClickListener
{
    void onBoomButtonClick(int index);
}

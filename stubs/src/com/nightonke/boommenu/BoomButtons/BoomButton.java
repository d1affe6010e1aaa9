// Stand-in for the BoomMenu library's BoomButton (not served here): the view of one boom button.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class BoomButton extends LinearLayout
{
    protected BoomButton(Context context)
    {
        super(context);
    }
}

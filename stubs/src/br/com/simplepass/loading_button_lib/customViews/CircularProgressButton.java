// Stand-in for the loading-button library's CircularProgressButton (not served here): a Button that,
// while animating, shows a progress text and takes no taps.
package br.com.simplepass.loading_button_lib.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CircularProgressButton extends Button
{
    private CharSequence text;

    public CircularProgressButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void startAnimation()
    {
        text = getText();
        setText("…");
        setEnabled(false);
    }

    public void revertAnimation()
    {
        if (text != null) setText(text);
        setEnabled(true);
    }
}

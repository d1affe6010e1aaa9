// Stand-in for the support library's PercentRelativeLayout (not served here): a plain RelativeLayout.
package android.support.percent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout
{
    public PercentRelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}

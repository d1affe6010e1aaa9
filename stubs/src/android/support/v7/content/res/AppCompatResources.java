// Stand-in for AppCompat's AppCompatResources (not served here): the call goes to the framework.
package android.support.v7.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources
{
    public static Drawable getDrawable(Context context, int resId)
    {
        return context.getDrawable(resId);
    }
}

// Stand-in for the support library's ContextCompat (not served here): the calls go to the framework.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat
{
    public static int checkSelfPermission(Context context, String permission)
    {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static Drawable getDrawable(Context context, int id)
    {
        return context.getDrawable(id);
    }
}

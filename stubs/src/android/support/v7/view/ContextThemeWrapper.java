// Stand-in for AppCompat's ContextThemeWrapper (not served here): a framework wrapper with the given theme.
package android.support.v7.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper
{
    public ContextThemeWrapper(Context base, Resources.Theme theme)
    {
        super(base, 0);
        getTheme().setTo(theme);
    }
}

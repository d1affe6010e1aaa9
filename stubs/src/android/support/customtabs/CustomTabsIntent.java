// Stand-in for the support library's CustomTabsIntent (not served here): a view intent carrying the
// custom tab extras, started on the given URL.
package android.support.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class CustomTabsIntent
{
    public final Intent intent;

    private CustomTabsIntent(Intent intent)
    {
        this.intent = intent;
    }

    /**
     * Starts the activity with no options bundle, unlike the library, whose launchUrl passes its
     * start-animation bundle to startActivity.
     */
    public void launchUrl(Context context, Uri url)
    {
        intent.setData(url);
        context.startActivity(intent);
    }

    public static final class Builder
    {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public Builder setToolbarColor(int color)
        {
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            return this;
        }

        public Builder setShowTitle(boolean showTitle)
        {
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", showTitle ? 1 : 0);
            return this;
        }

        public Builder addDefaultShareMenuItem()
        {
            intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            return this;
        }

        public CustomTabsIntent build()
        {
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(session);
            return new CustomTabsIntent(intent);
        }
    }
}

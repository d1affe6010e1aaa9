/*
 * Builds view intents for four social profiles. Each public method only assembles an app URL, a
 * web URL and a package name, and one shared helper picks between them by whether that package is
 * installed.
 */
package com.miralio.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Intents that open a social page in its app when the app is installed, else in the browser.
 */
public class ShareUtil
{
    public static Intent getOpenFacebookIntent(Context context, String name)
    {
        return getOpenIntent(context, "com.facebook.katana", "fb://facewebmodal/f?href=https://www.facebook.com/" + name, "https://www.facebook.com/" + name);
    }

    public static Intent getOpenTwitterIntent(Context context, String name)
    {
        return getOpenIntent(context, "com.twitter.android", "twitter://user?screen_name=" + name, "https://twitter.com/" + name);
    }

    public static Intent getOpenGooglePlusIntent(Context context, String id)
    {
        return getOpenIntent(context, "com.google.android.apps.plus", "https://plus.google.com/" + id, "https://plus.google.com/" + id);
    }

    public static Intent getOpenInstagramIntent(Context context, String name)
    {
        return getOpenIntent(context, "com.instagram.android", "https://instagram.com/_u/" + name, "https://www.instagram.com/" + name);
    }

    private static Intent getOpenIntent(Context context, String appPackage, String appUrl, String webUrl)
    {
        try
        {
            // getPackageInfo throws NameNotFoundException for a package that is absent, and that
            // exception alone selects the web intent. For example, name "shop" without the app
            // gives an intent for the web profile URL ending in "/shop", with no package set.
            context.getPackageManager().getPackageInfo(appPackage, 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)).setPackage(appPackage);
        } catch (PackageManager.NameNotFoundException e)
        {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
        }
    }
}

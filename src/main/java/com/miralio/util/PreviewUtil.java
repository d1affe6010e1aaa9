package com.miralio.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Browser;
import android.support.customtabs.CustomTabsIntent;

import com.miralio.helpers.ApiRequestManager;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.helpers.ProgressViewHelper;
import com.miralio.helpers.SharedPrefHelper;

public class PreviewUtil
{
    /**
     * The extra of a preview notification that carries a web page's URL.
     */
    public static final String EXTRA_WEB_URL = "webUrl";

    /**
     * Opens the web page of the preview notification that opened this screen in a custom tab, in the
     * app's language and toolbar colour. The extra is taken off the intent so the page opens once.
     */
    public static void openWebFromNotification(Activity activity, LocalizationHelper localizationHelper, SharedPrefHelper sharedPrefHelper)
    {
        // Without the extra, the screen was not opened from a web preview notification, and
        // nothing happens.
        String url = activity.getIntent().getStringExtra(EXTRA_WEB_URL);
        if (url == null) return;
        // getIntent keeps returning the same intent, so without this a recreated activity would
        // open the page again.
        activity.getIntent().removeExtra(EXTRA_WEB_URL);

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(sharedPrefHelper.getActionBarColor());
        builder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        Bundle headers = new Bundle();
        // Browser.EXTRA_HEADERS makes the browser send this header with its request, so the page
        // comes in the app's language. For example, a German locale for Germany gives "de-DE".
        headers.putString("Accept-Language", localizationHelper.getLocale().toLanguageTag());
        customTabsIntent.intent.putExtra(Browser.EXTRA_HEADERS, headers);
        customTabsIntent.launchUrl(activity, Uri.parse(url));
    }

    /**
     * Starts the preview of the app of this preview user name: fetches its data with the progress view
     * showing, then opens the preview splash.
     */
    public static void startPreview(final Activity activity, final String userName)
    {
        final SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(activity);
        sharedPrefHelper.setUsername(userName);
        final ProgressViewHelper progressViewHelper = new ProgressViewHelper(activity);
        progressViewHelper.show();
        // THREAD_POOL_EXECUTOR lets this fetch run alongside other AsyncTasks instead of queuing
        // behind them on the default serial executor.
        new AsyncTask<Void, Void, Intent>()
        {
            @Override
            protected Intent doInBackground(Void... voids)
            {
                return new ApiRequestManager(activity, sharedPrefHelper).getStageSplashIntent(activity, userName);
            }

            @Override
            protected void onPostExecute(Intent intent)
            {
                // onPostExecute runs on the main thread, so the progress view can be dismissed and
                // the splash started here.
                progressViewHelper.dismiss();
                activity.startActivity(intent);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}

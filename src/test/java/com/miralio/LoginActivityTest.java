/*
 * Robolectric tests of how LoginActivity starts: each seeds SharedPrefHelper before building the
 * activity, then reads its views and the intents recorded by its shadow. A plain start must fill
 * in the stored email and password and open nothing else. A start with a web-page extra must open
 * that page with the stored toolbar colour and an Accept-Language header, keep the login screen
 * under it, and not open the page again after a recreate.
 */
package com.miralio;

import android.content.Intent;
import android.provider.Browser;
import android.widget.EditText;

import com.blue.kingfollowers.R;
import com.miralio.activities.preview.LoginActivity;
import com.miralio.helpers.SharedPrefHelper;
import com.miralio.util.PreviewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void startShowsTheLoginScreenWithTheStoredCredentials() {
        // Written before the activity is built, because the fields are checked right after setup
        // with no further input.
        SharedPrefHelper prefs = new SharedPrefHelper(RuntimeEnvironment.getApplication());
        prefs.setUserEmail("ayse@miralio.test");
        prefs.setUserPassword("secret1");

        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);

        assertEquals("ayse@miralio.test", ((EditText) activity.findViewById(R.id.email)).getText().toString());
        assertEquals("secret1", ((EditText) activity.findViewById(R.id.password)).getText().toString());
        // Null means a plain start opens no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void notificationWithAWebPageOpensItOverTheLoginScreen() {
        // Stored first so the page intent can be compared with this colour.
        new SharedPrefHelper(RuntimeEnvironment.getApplication()).setActionBarColor(0xff6d4c41);
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(PreviewUtil.EXTRA_WEB_URL, "https://www.miralio.com/news");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, notification).setup().get();

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.miralio.com/news", page.getDataString());
        assertEquals(0xff6d4c41, page.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        // The header must equal the JVM default locale's language tag, for example en-US.
        assertEquals(Locale.getDefault().toLanguageTag(), page.getBundleExtra(Browser.EXTRA_HEADERS).getString("Accept-Language"));
        assertNotNull(activity.findViewById(R.id.login_button));
        // The page intent was already taken above, so null after recreate shows the page is not
        // opened a second time.
        activity.recreate();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

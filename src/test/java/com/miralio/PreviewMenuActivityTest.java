/*
 * Robolectric tests of the app-list screen reached after login. open() logs in through the app's
 * own RequestHelper against the PreviewServer, stores the credentials and builds
 * PreviewMenuActivity with the reply as its loginModel extra; StageSplashActivityTest reuses it.
 * The tests then drive the drawer, social icons and app list, and check the views and the intents
 * recorded by the activity's shadow. tearDown resets Glide after each test.
 */
package com.miralio;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.blue.kingfollowers.R;
import com.bumptech.glide.Glide;
import com.miralio.activities.preview.LoginActivity;
import com.miralio.activities.preview.PreviewMenuActivity;
import com.miralio.activities.preview.StageSplashActivity;
import com.miralio.helpers.RequestHelper;
import com.miralio.helpers.SharedPrefHelper;
import com.miralio.models.MainModel;
import com.miralio.models.NavigationModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.miralio.PreviewTestSupport.findText;
import static com.miralio.PreviewTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreviewMenuActivityTest {

    /** Logs in against the stand-in server as the login screen does, and opens the menu with its reply. */
    static PreviewMenuActivity open(String email, String password) throws Exception {
        // Called for its side effect: it starts the server and sets the preview URL property
        // before RequestHelper is built.
        PreviewTestSupport.server();
        SharedPrefHelper prefs = new SharedPrefHelper(RuntimeEnvironment.getApplication());
        // Stored as a login would store them; the logout test later checks that the email is kept
        // and the password cleared.
        prefs.setUserEmail(email);
        prefs.setUserPassword(password);
        // The call is executed on the test thread and its body passed on, so the reply exists
        // before the activity is built.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewMenuActivity.class).putExtra("loginModel",
                new RequestHelper(RuntimeEnvironment.getApplication(), prefs).getPreviewAPIService().loginByEmail(email, password).execute().body());
        return Robolectric.buildActivity(PreviewMenuActivity.class, intent).setup().get();
    }

    private static void openDrawer(PreviewMenuActivity activity) {
        // Takes the toolbar's child at index 1 as the drawer toggle, so this depends on the
        // toolbar's child order.
        View toggle = ((android.widget.Toolbar) activity.findViewById(R.id.toolbar)).getChildAt(1);
        toggle.performClick();
    }

    @After
    public void tearDown() {
        // Glide keeps one process-wide instance; tearing it down stops image loads of one test
        // from carrying into the next.
        Glide.tearDown();
    }

    @Test
    public void drawerShowsTheUserAndChecksMyApps() throws Exception {
        PreviewMenuActivity activity = open("ayse@miralio.test", "secret1");
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        assertEquals("My apps", activity.getActionBar().getTitle());
        assertFalse(drawer.isDrawerOpen());

        openDrawer(activity);
        assertTrue(drawer.isDrawerOpen());
        assertEquals("ayse@miralio.test", ((TextView) activity.findViewById(R.id.header_text)).getText().toString());
        // The search is limited to the drawer, whose My apps item must be the checked one.
        assertTrue(((CheckedTextView) findText(activity.findViewById(R.id.drawer_left), "My apps")).isChecked());
    }

    @Test
    public void logoutForgetsThePasswordAndReturnsToLogin() throws Exception {
        PreviewMenuActivity activity = open("ayse@miralio.test", "secret1");
        openDrawer(activity);
        findText(activity.findViewById(R.id.drawer_left), "Logout").performClick();

        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logout must also finish the menu.
        assertTrue(activity.isFinishing());
        // The login screen is built from the intent logout started, so it shows what logout left
        // in preferences.
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertEquals("ayse@miralio.test", ((TextView) loginActivity.findViewById(R.id.email)).getText().toString());
        assertEquals("", ((TextView) loginActivity.findViewById(R.id.password)).getText().toString());
    }

    @Test
    public void eachSocialIconOpensItsPage() throws Exception {
        PreviewMenuActivity activity = open("ayse@miralio.test", "secret1");
        int[] icons = {R.id.menu_facebook_icon, R.id.menu_twitter_icon, R.id.menu_google_icon, R.id.menu_linkedin_icon, R.id.menu_instagram_icon};
        // The arrays line up by index. Each getNextStartedActivity takes one intent, so every
        // click is checked on its own.
        String[] pages = {"https://www.facebook.com/miralio", "https://twitter.com/miralio", "https://plus.google.com/+MiraLio",
                "https://www.linkedin.com/company/miralio", "https://www.instagram.com/miralio"};
        for (int i = 0; i < icons.length; i++) {
            activity.findViewById(icons[i]).performClick();
            assertEquals(pages[i], shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void appListShowsEachAppWithItsBadgeAndLogo() throws Exception {
        PreviewMenuActivity activity = open("ayse@miralio.test", "secret1");
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.app_list);
        // Two children means both of this user's apps were bound.
        assertEquals(2, list.getChildCount());
        View cafe = list.getChildAt(0);
        View fitClub = list.getChildAt(1);
        // Logos load later, so the wait needs a decoded bitmap in the first row and any drawable
        // in the second.
        idleUntil(() -> ((ImageView) cafe.findViewById(R.id.logo)).getDrawable() instanceof BitmapDrawable
                && ((ImageView) fitClub.findViewById(R.id.logo)).getDrawable() != null);

        assertEquals("Corner Cafe", ((TextView) cafe.findViewById(R.id.app_title)).getText().toString());
        // Each row's badge colour is read from the GradientDrawable behind its package layout, and
        // the two rows differ.
        assertEquals(0xffe2755f, ((GradientDrawable) cafe.findViewById(R.id.package_layout).getBackground()).getColor().getDefaultColor());
        assertEquals(0xff848484, ((GradientDrawable) fitClub.findViewById(R.id.package_layout).getBackground()).getColor().getDefaultColor());
        // Fit Club's logo URL is missing on the server: the row keeps the bundled icon.
        assertEquals(View.GONE, fitClub.findViewById(R.id.logo_progress).getVisibility());
        assertNotNull(((ImageView) fitClub.findViewById(R.id.logo)).getDrawable());
    }

    @Test
    public void userWithoutAppsSeesTheEmptyView() throws Exception {
        PreviewMenuActivity activity = open("newcomer@miralio.test", "secret2");
        // The empty view replaces the list for a user without apps.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.app_list).getVisibility());
    }

    @Test
    public void tappingAnAppOpensItsPreviewSplash() throws Exception {
        PreviewMenuActivity activity = open("ayse@miralio.test", "secret1");
        ((RecyclerView) activity.findViewById(R.id.app_list)).getChildAt(1).performClick();
        // The tap does not start the splash at once, so the looper is polled until an intent is
        // recorded.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(StageSplashActivity.class.getName(), splash.getComponent().getClassName());
        // The tapped row's user name becomes the preview user in preferences.
        assertEquals("fitclub", new SharedPrefHelper(activity).getUsernameForPreview());
        // The three extras carry the app's main, navigation and intro data; the language and title
        // come from the second app.
        assertEquals("fr", ((MainModel) splash.getSerializableExtra("liveObj")).getLanguage());
        assertEquals("Fit Club", ((NavigationModel) splash.getSerializableExtra("navObj")).getTitle());
        assertNotNull(splash.getSerializableExtra("introObj"));
        // No please-wait text is left on screen once the splash has been started.
        assertNull(findText(activity.getWindow().getDecorView(), activity.getString(R.string.please_wait)));
    }
}

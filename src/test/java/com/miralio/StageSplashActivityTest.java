/*
 * Robolectric tests of the splash shown after an app is tapped, and of the menu screen it opens.
 * splashIntent logs in through PreviewMenuActivityTest.open and taps a row to get the intent the
 * app really builds, and tapApp builds the splash from it. menuAfterSplash advances the main
 * looper's clock three seconds and builds MenuActivity from the intent the splash records. The
 * splash changes the default Locale, so tearDown restores the one captured when the test instance
 * was made, and resets Glide.
 */
package com.miralio;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridLayout;
import android.widget.TextView;

import com.blue.kingfollowers.R;
import com.bumptech.glide.Glide;
import com.miralio.activities.menu.MenuActivity;
import com.miralio.activities.preview.PreviewMenuActivity;
import com.miralio.activities.preview.StageSplashActivity;
import com.miralio.helpers.SharedPrefHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static com.miralio.PreviewTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StageSplashActivityTest {

    /**
     * JUnit makes a new instance per test, so this is the locale from before that test's splash
     * ran.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        Glide.tearDown();
    }

    /** Taps the app of the given row in the app list and returns the intent of the splash it opens. */
    static Intent splashIntent(int row) throws Exception {
        PreviewMenuActivity menu = PreviewMenuActivityTest.open("ayse@miralio.test", "secret1");
        new SharedPrefHelper(menu).setMotionWidth(120);
        ((RecyclerView) menu.findViewById(R.id.app_list)).getChildAt(row).performClick();
        // Polled because the splash intent is recorded only after later looper work.
        idleUntil(() -> shadowOf(menu).peekNextStartedActivity() != null);
        return shadowOf(menu).getNextStartedActivity();
    }

    static StageSplashActivity tapApp(int row) throws Exception {
        return Robolectric.buildActivity(StageSplashActivity.class, splashIntent(row)).setup().get();
    }

    /** Lets the splash's 3 s pass and opens the menu screen it starts. */
    static MenuActivity menuAfterSplash(StageSplashActivity splash) {
        // idleFor moves the looper clock forward and runs every task due in that time; by then the
        // splash must be finishing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(MenuActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static List<String> itemTitles(MenuActivity menu) {
        GridLayout items = (GridLayout) menu.findViewById(R.id.menu_items);
        List<String> titles = new ArrayList<>();
        // Every grid child is cast to TextView, so a child of another type throws
        // ClassCastException.
        for (int i = 0; i < items.getChildCount(); i++) titles.add(((TextView) items.getChildAt(i)).getText().toString());
        return titles;
    }

    @Test
    public void splashAppliesTheAppAndOpensItsMenuScreen() throws Exception {
        StageSplashActivity splash = tapApp(0);

        // The whole key set is compared, so any extra or missing preference key fails.
        assertEquals(new HashSet<>(Arrays.asList("userEmail", "userPassword", "username", "actionBarColor", "userLoginStatus")),
                new SharedPrefHelper(splash).getSharedPrefs(splash).getAll().keySet());
        assertEquals("cornercafe", new SharedPrefHelper(splash).getUsernameForPreview());
        assertEquals(0xff6d4c41, new SharedPrefHelper(splash).getActionBarColor());
        // The splash switches the resource configuration to the app's language.
        assertEquals("de", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());

        MenuActivity menu = menuAfterSplash(splash);
        assertEquals("Corner Cafe", ((TextView) menu.findViewById(R.id.menu_title)).getText().toString());
        // Login is off for this app, so its login item is left out.
        assertEquals(Arrays.asList("Our menu", "Sign up", "Contact"), itemTitles(menu));
        // The first app lays out its items in one column; the second uses two.
        assertEquals(1, ((GridLayout) menu.findViewById(R.id.menu_items)).getColumnCount());
        assertNotNull(menu.getWindow().getDecorView().findViewWithTag("previewButton"));
    }

    @Test
    public void anotherAppShowsItsOwnMenu() throws Exception {
        MenuActivity menu = menuAfterSplash(tapApp(1));
        assertEquals(Arrays.asList("Classes", "Trainers", "Login"), itemTitles(menu));
        assertEquals(2, ((GridLayout) menu.findViewById(R.id.menu_items)).getColumnCount());
        // The default Locale itself now holds the second app's language; tearDown puts the old one
        // back.
        assertEquals("fr", Locale.getDefault().getLanguage());
    }

    @Test
    public void leavingTheSplashEarlyOpensNoMenu() throws Exception {
        // Kept as a controller so the splash can be destroyed before its three seconds are up.
        ActivityController<StageSplashActivity> splash = Robolectric.buildActivity(StageSplashActivity.class, splashIntent(0)).setup();
        splash.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Destroyed early, the splash must start nothing even after the delay has passed.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void withoutAppOrNavigationModelTheSplashToastsAndCloses() throws Exception {
        Intent withoutNavigation = splashIntent(0);
        withoutNavigation.removeExtra("navObj");
        // Two bad inputs: an intent with no extras, and a real one without navObj. Each must toast
        // the common error, finish and start nothing.
        for (Intent intent : new Intent[]{new Intent(), withoutNavigation}) {
            StageSplashActivity splash = Robolectric.buildActivity(StageSplashActivity.class, intent).setup().get();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(splash.getString(R.string.common_error), ShadowToast.getTextOfLatestToast());
            assertTrue(splash.isFinishing());
            assertNull(shadowOf(splash).getNextStartedActivity());
            // Cleared so the next pass reads only its own toast.
            ShadowToast.reset();
        }
    }
}

/*
 * Tests of the menu screen's floating preview button and of the layout helper's background
 * loading, starting from the menu that follows the splash of the first listed app. The tests drag
 * the button and tap its menu entries, then check saved positions, started screens, toasts and
 * media inserts. Native graphics mode gives decoded bitmaps real pixels, which the background test
 * reads.
 */
package com.miralio;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.blue.kingfollowers.R;
import com.bumptech.glide.Glide;
import com.miralio.activities.menu.MenuActivity;
import com.miralio.activities.preview.StageSplashActivity;
import com.miralio.activities.preview.StoragePermissionActivity;
import com.miralio.helpers.ApiRequestManager;
import com.miralio.helpers.LayoutHelper;
import com.miralio.helpers.SharedPrefHelper;
import com.miralio.models.IntroModel;
import com.miralio.models.MainModel;
import com.miralio.models.ScreenModel;
import com.miralio.models.events.ScreenshotEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static com.miralio.PreviewTestSupport.findText;
import static com.miralio.PreviewTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutHelperTest {

    /**
     * The default locale is captured so that tearDown can restore it, keeping any language change
     * made during a test out of later tests.
     */
    private final Locale locale = Locale.getDefault();
    private Intent splashIntent;
    private MenuActivity menu;

    @Before
    public void setUp() throws Exception {
        StageSplashActivity splash = StageSplashActivityTest.tapApp(0);
        splashIntent = splash.getIntent();
        menu = StageSplashActivityTest.menuAfterSplash(splash);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        // Dropping Glide's singleton makes the next test build a fresh one rather than reuse this
        // test's cache and threads.
        Glide.tearDown();
    }

    private View previewButton(MenuActivity activity) {
        return activity.getWindow().getDecorView().findViewWithTag("previewButton");
    }

    private void tapBoomButton(String text) {
        // The first click opens the button's menu. The second clicks the parent of the view that
        // shows the text, which is the item holding that label.
        previewButton(menu).findViewById(R.id.button).performClick();
        ((View) findText(menu.getWindow().getDecorView(), text).getParent()).performClick();
    }

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void dragPastTheEdgeEndsClampedAndIsKeptForTheNextScreen() {
        View button = previewButton(menu).findViewById(R.id.button);
        touch(button, MotionEvent.ACTION_DOWN, 100, 100);
        // A move to 5000, 5000 lies far past every edge, so the drop must clamp to the bottom
        // right corner.
        touch(button, MotionEvent.ACTION_MOVE, 5000, 5000);
        touch(button, MotionEvent.ACTION_UP, 5000, 5000);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        View parent = (View) previewButton(menu).getParent();
        float inset = menu.getResources().getDimension(R.dimen.default_bmb_edgeInsetsRight);
        float size = menu.getResources().getDimension(R.dimen.default_bmb_text_inside_circle_width);
        // The expected spot is parent size minus edge inset minus button size, within one pixel.
        // For example, a parent 1080 wide with inset 20 and size 160 gives x 900.
        assertEquals(parent.getWidth() - inset - size, previewButton(menu).getX(), 1);
        assertEquals(parent.getHeight() - inset - size, previewButton(menu).getY(), 1);
        SharedPrefHelper prefs = new SharedPrefHelper(menu);
        assertEquals((int) previewButton(menu).getX(), prefs.getMotionWidth());

        // A new menu from the same intent must place the button exactly at the saved spot, so the
        // drop outlives the screen.
        MenuActivity next = Robolectric.buildActivity(MenuActivity.class, menu.getIntent()).setup().get();
        assertEquals(prefs.getMotionWidth(), previewButton(next).getX(), 0);
        assertEquals(prefs.getMotionHeight(), previewButton(next).getY(), 0);
    }

    @Test
    public void reloadFetchesTheAppAgainAndRestartsTheSplash() throws Exception {
        tapBoomButton("Reload");
        // idleUntil keeps running the looper until an activity start is recorded, because the
        // reload's fetch completes later.
        idleUntil(() -> shadowOf(menu).peekNextStartedActivity() != null);

        Intent splash = shadowOf(menu).getNextStartedActivity();
        assertEquals(StageSplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("de", ((MainModel) splash.getSerializableExtra("liveObj")).getLanguage());
        // The old menu finishes, so the new splash replaces it rather than stacking on top of it.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void reloadOfOneScreenFetchesThatScreenAgain() throws Exception {
        // The screen extras make the menu act as a single screen. The stale screenModel is a plain
        // string, and the started screen must carry a ScreenModel fetched for id 101 instead.
        menu = Robolectric.buildActivity(MenuActivity.class, new Intent(menu.getIntent())
                .putExtra("screenModel", "stale").putExtra("screenId", 101).putExtra("screenType", "list")).setup().get();
        tapBoomButton("Reload");
        idleUntil(() -> shadowOf(menu).peekNextStartedActivity() != null);

        Intent screen = shadowOf(menu).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("Our menu", ((ScreenModel) screen.getSerializableExtra("screenModel")).getTitle());
        assertEquals(101, screen.getIntExtra("screenId", 0));
    }

    private void assertScreenshotSaved() {
        assertEquals(menu.getString(R.string.info_screenshot_saved), ShadowToast.getTextOfLatestToast());
        // A save counts when an insert into the external images table has the display name
        // Screenshot.
        assertTrue(shadowOf(menu.getContentResolver()).getInsertStatements().stream()
                .anyMatch(insert -> insert.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        && "Screenshot".equals(insert.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME))));
    }

    @Test
    public void screenshotWithPermissionIsSaved() {
        // With write permission granted beforehand, the entry saves directly, with no permission
        // screen.
        shadowOf(menu.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapBoomButton("Screenshot");
        assertScreenshotSaved();
    }

    @Test
    public void screenshotAsksForPermissionFirst() {
        tapBoomButton("Screenshot");
        // Without the permission, the entry starts the permission activity flagged for a
        // screenshot instead of saving.
        Intent ask = shadowOf(menu).getNextStartedActivity();
        assertTrue(ask.getBooleanExtra(StoragePermissionActivity.sScreenshot, false));

        StoragePermissionActivity permission = Robolectric.buildActivity(StoragePermissionActivity.class, ask).setup().get();
        shadowOf(menu.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant result is delivered by hand, because no system permission dialog runs here.
        permission.onRequestPermissionsResult(0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(permission.isFinishing());
        assertScreenshotSaved();

        // A screen that was left takes no screenshot: the next event saves as many as this one did.
        int saved = shadowOf(menu.getContentResolver()).getInsertStatements().size();
        Robolectric.buildActivity(MenuActivity.class, menu.getIntent()).setup().pause().stop().destroy();
        EventBus.getDefault().post(new ScreenshotEvent());
        // For example, with one insert so far the event must bring the count to exactly 2, so the
        // destroyed menu adds none.
        assertEquals(2 * saved, shadowOf(menu.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void backgroundImageFromTheServerBecomesTheViewsBackground() throws Exception {
        FrameLayout view = new FrameLayout(menu);
        LayoutHelper layoutHelper = new LayoutHelper(new SharedPrefHelper(menu), menu, new ApiRequestManager(menu, new SharedPrefHelper(menu)));
        // The first intro page from the kept splash intent gives the image to load.
        layoutHelper.setBackgroundImage(view, ((IntroModel) splashIntent.getSerializableExtra("introObj")).getPages().get(0));
        // Glide delivers the drawable after an asynchronous load, so the test loops until a bitmap
        // background appears.
        idleUntil(() -> view.getBackground() instanceof BitmapDrawable);
        // The pixel must equal the expected ARGB value, showing that the loaded image itself
        // became the background.
        assertEquals(0xff43a047, ((BitmapDrawable) view.getBackground()).getBitmap().getPixel(10, 10));
    }
}

/*
 * Adds a draggable floating menu button to an activity's window with two actions, reload and
 * screenshot, and stores its position in shared preferences. setPreviewButton builds the button
 * and its touch handling, and it must run before either action, because both read the activity,
 * intent and button it stores. A tap on the first action reloads the screen on a background task.
 * A tap on the second only sets a flag, and the capture runs once the menu has finished hiding;
 * screenshot EventBus events start a capture directly. Drag ends and position restores go through
 * preventDragOutside, which clamps the button inside its parent's edge insets and saves any
 * corrected point.
 */
package com.miralio.helpers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.miralio.activities.preview.StoragePermissionActivity;
import com.miralio.models.ImageModel;
import com.miralio.models.events.ScreenshotEvent;
import com.miralio.util.ImageManager;
import com.nightonke.boommenu.Animation.AnimationManager;
import com.nightonke.boommenu.Animation.Ease;
import com.nightonke.boommenu.Animation.EaseEnum;
import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.OnBMClickListener;
import com.nightonke.boommenu.BoomButtons.TextInsideCircleButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.ButtonEnum;
import com.nightonke.boommenu.OnBoomListener;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;
import com.nightonke.boommenu.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives the menu's action taps itself; the index passed to onBoomButtonClick follows the order
 * in which setPreviewButton adds the builders.
 */
public class LayoutHelper implements OnBMClickListener {
    private static final String PREVIEW_BUTTON_TAG = "previewButton";
    private SharedPrefHelper sharedPrefHelper;
    private FrameLayout mRootLayout;
    private BoomMenuButton previewButton;
    /**
     * Activity passed to setPreviewButton: its window hosts the button, and it is the one
     * restarted and finished on reload. The injected activity field instead supplies resources,
     * display size and the content resolver.
     */
    private Activity mActivity;
    /**
     * Intent of the previewed screen, read by onClickReload to decide how to rebuild it.
     */
    private Intent mIntent;
    /**
     * Set by the screenshot action and cleared at the start of takeScreenShot, so one tap yields
     * at most one capture when the menu hides.
     */
    private boolean mTakeScreenShot;
    private Activity activity;
    private ApiRequestManager apiRequestManager;
    private ProgressViewHelper progressViewHelper;

    @Inject
    public LayoutHelper(SharedPrefHelper sharedPrefHelper, Activity activity, ApiRequestManager apiRequestManager) {
        this.sharedPrefHelper = sharedPrefHelper;
        this.activity = activity;
        this.apiRequestManager = apiRequestManager;
        // Guarded because EventBus throws if an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // No attribute set and no default style are given, so each inset below comes from the
        // theme or else from the default dimension passed with it.
        TypedArray typedArray = activity.obtainStyledAttributes(null, com.nightonke.boommenu.R.styleable.BoomMenuButton, 0, 0);
        edgeInsetsInParentView = new Rect(0, 0, 0, 0);
        // Raw styleable indices of the edge inset attributes
        edgeInsetsInParentView.left = Util.getDimenOffset(typedArray, 25,
                com.blue.kingfollowers.R.dimen.default_bmb_edgeInsetsLeft);
        edgeInsetsInParentView.top = Util.getDimenOffset(typedArray, 27,
                com.blue.kingfollowers.R.dimen.default_bmb_edgeInsetsTop);
        edgeInsetsInParentView.right = Util.getDimenOffset(typedArray, 26,
                com.blue.kingfollowers.R.dimen.default_bmb_edgeInsetsRight);
        edgeInsetsInParentView.bottom = Util.getDimenOffset(typedArray, 24,
                com.blue.kingfollowers.R.dimen.default_bmb_edgeInsetsBottom);
        // Recycled once the four insets are copied out; the array must not be read after this.
        typedArray.recycle();
    }

    /**
     * Called when the helper's activity is destroyed, so the finished screen takes no more
     * screenshot events.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    public void setBackgroundImage(ViewGroup view, ImageModel imageModel) {
        ImageManager.loadBackgroundImage(activity, imageModel.getImageURL(), view);
    }

    public void setBackgroundImageFromUrl(ViewGroup view, String imageUrl) {
        ImageManager.loadBackgroundImage(activity, imageUrl, view);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setPreviewButton(Intent intent, Activity activity) {
        this.mIntent = intent;
        this.mActivity = activity;
        // The decor's root view is used as a FrameLayout so the button can float above the whole
        // screen content.
        mRootLayout = (FrameLayout) mActivity.getWindow().getDecorView().getRootView();
        previewButton = new BoomMenuButton(mActivity);
        previewButton.setTag(PREVIEW_BUTTON_TAG);
        previewButton.setNormalColor(Color.parseColor("#ecbf1e"));
        previewButton.setButtonEnum(ButtonEnum.TextInsideCircle);
        previewButton.setHighlightedColor(Color.parseColor("#ecbf1e"));
        // Zero hamburger and dot sizes leave the button face empty for the image view added
        // further down.
        previewButton.setHamHeight(0);
        previewButton.setHamWidth(0);
        previewButton.setDotRadius(0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        previewButton.setLayoutParams(params);
        // Two circle places and two pieces, matching the two builders added below.
        previewButton.setButtonPlaceEnum(ButtonPlaceEnum.SC_2_1);
        previewButton.setPiecePlaceEnum(PiecePlaceEnum.DOT_2_1);
        previewButton.setTag(PREVIEW_BUTTON_TAG);

        int buttonPaddingSize = ScreenHelper.dpToPx(10);

        // Added first, so its taps reach onBoomButtonClick with index 0, the reload action.
        TextInsideCircleButton.Builder builder = new TextInsideCircleButton.Builder()
                .listener(this)
                .normalText(mActivity.getString(com.blue.kingfollowers.R.string.action_reload))
                .normalColor(Color.parseColor("#387bc1"))
                .imagePadding(new Rect(buttonPaddingSize, buttonPaddingSize, buttonPaddingSize, buttonPaddingSize))
                .normalImageRes(com.blue.kingfollowers.R.drawable.refresh_icon);
        previewButton.addBuilder(builder);
        // Added second, so its taps arrive with index 1, the screenshot action.
        TextInsideCircleButton.Builder builder1 = new TextInsideCircleButton.Builder()
                .listener(this)
                .normalText(mActivity.getString(com.blue.kingfollowers.R.string.action_screenshot))
                .normalColor(Color.parseColor("#84499b"))
                .imagePadding(new Rect(buttonPaddingSize, buttonPaddingSize, buttonPaddingSize, buttonPaddingSize))
                .normalImageRes(com.blue.kingfollowers.R.drawable.ic_fullscreen_white_24dp);
        previewButton.addBuilder(builder1);

        previewButton.setOnBoomListener(new OnBoomListener() {
            @Override
            public void onClicked(int index, BoomButton boomButton) {

            }

            @Override
            public void onBoomWillShow() {
            }

            @Override
            public void onBoomDidShow() {
            }

            @Override
            public void onBoomWillHide() {
            }

            @Override
            public void onBoomDidHide() {
                // Runs after the expanded circles have hidden, so a capture requested from the
                // menu does not include them.
                if (mTakeScreenShot) {
                    takeScreenShot();
                }
            }

            @Override
            public void onBackgroundClick() {
            }
        });

        // Separates a drag from a tap on the inner button view; returning false lets the menu
        // library still treat a short touch as a click.
        previewButton.findViewById(com.blue.kingfollowers.R.id.button).setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_MOVE:
                        // A move counts as a drag only once it goes more than 10 px from the press
                        // point on either axis. For example, a press at (500, 800) and a move to
                        // (505, 812) starts dragging because 12 > 10. The flag then stays set
                        // until release, so later small moves still drag.
                        if (Math.abs(lastMotionX - event.getRawX()) > 10 || Math.abs(lastMotionY - event.getRawY()) > 10) {
                            ableToStartDragging = true;
                        }

                        if (ableToStartDragging) {
                            isDragging = true;
                            // Adding the offset stored on press keeps the same spot of the button
                            // under the finger instead of jumping its corner to the finger.
                            previewButton.setX(event.getRawX() + startPositionX);
                            previewButton.setY(event.getRawY() + startPositionY);
                        } else {
                            ableToStartDragging = false;
                        }

                        // The position is saved on every move, so it survives even if the release
                        // is never delivered.
                        sharedPrefHelper.setMotionHeight((int) previewButton.getY());
                        sharedPrefHelper.setMotionWidth((int) previewButton.getX());
                        break;

                    case MotionEvent.ACTION_DOWN:
                        // Offset from the touch point to the button's corner. Button x 900 and raw
                        // x 950 give -50, so a later raw x of 700 puts the button at 650.
                        startPositionX = previewButton.getX() - event.getRawX();
                        startPositionY = previewButton.getY() - event.getRawY();
                        // The raw press point is the reference for the 10 px drag threshold.
                        lastMotionX = event.getRawX();
                        lastMotionY = event.getRawY();
                        sharedPrefHelper.setMotionHeight((int) previewButton.getY());
                        sharedPrefHelper.setMotionWidth((int) previewButton.getX());
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Only a touch that became a drag is handled here; a plain tap falls
                        // through and returns false.
                        if (isDragging) {
                            ableToStartDragging = false;
                            isDragging = false;
                            previewButton.requestLayout();
                            needToCalculateStartPositions = true;
                            // Saved before the clamp, which saves the clamped point when it moves the
                            // button back inside.
                            sharedPrefHelper.setMotionHeight((int) previewButton.getY());
                            sharedPrefHelper.setMotionWidth((int) previewButton.getX());
                            // Pulls the dropped button back inside the parent's insets, saving and
                            // animating to the corrected point if it moved.
                            preventDragOutside(previewButton);
                            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                                // Because this release is consumed, the view's own handling never
                                // clears its pressed look, so it is cleared here.
                                previewButton.findViewById(com.blue.kingfollowers.R.id.button).setPressed(false);
                            }
                            previewButton.setButtonPlaceEnum(ButtonPlaceEnum.SC_2_1);
                            // Consuming the release keeps the drag from also opening the menu.
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
        // Removes a button left on this window by an earlier call, found by its tag, so repeated
        // calls keep one button.
        View previewBtn = mRootLayout.findViewWithTag(PREVIEW_BUTTON_TAG);
        if (previewBtn != null) {
            mRootLayout.removeView(previewBtn);
        }
        mRootLayout.addView(previewButton);
        ImageView imageView = new ImageView(mActivity);
        imageView.setImageResource(com.blue.kingfollowers.R.drawable.ic_bubble_chart_white_24dp);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // A 40 dp icon centred on the button face.
        layoutParams.width = ScreenHelper.dpToPx(40);
        layoutParams.height = ScreenHelper.dpToPx(40);
        layoutParams.gravity = Gravity.CENTER;
        imageView.setLayoutParams(layoutParams);
        previewButton.addView(imageView);
        // Restores the last saved corner; the clamp that follows moves it back inside if it no
        // longer fits and places a zero coordinate at the default spot.
        previewButton.setX(sharedPrefHelper.getMotionWidth());
        previewButton.setY(sharedPrefHelper.getMotionHeight());
        preventDragOutside(previewButton);
    }

    /**
     * Drag state shared across the press, move and release events of one touch: startPosition
     * holds the corner-minus-touch offset and lastMotion the raw press point.
     */
    float startPositionX;
    float startPositionY;
    boolean ableToStartDragging = false;
    boolean isDragging = false;
    float lastMotionX = -1;
    float lastMotionY = -1;
    private boolean needToCalculateStartPositions = true;

    @SuppressLint("StaticFieldLeak")
    private void onClickReload() {
        // Shows a progress view, runs the API manager calls on a pool thread, then dismisses the
        // view on the main thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Kept in a field so onPostExecute dismisses the same view it showed.
                progressViewHelper = new ProgressViewHelper(mActivity);
                progressViewHelper.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // A screenModel extra marks a single screen. The same activity class is relaunched
                // with fresh JSON for the stored screenId (0 when absent) and the same screenType.
                // Otherwise the stage splash intent for the preview username is started.
                if (mIntent.hasExtra("screenModel")) {
                    int screenId = mIntent.getIntExtra("screenId", 0);
                    String screenType = mIntent.getStringExtra("screenType");
                    Intent intent = new Intent(activity, mActivity.getClass());
                    intent.putExtra("screenModel", apiRequestManager.getScreenJSON(String.valueOf(screenId), activity));
                    intent.putExtra("screenType", screenType);
                    intent.putExtra("screenId", screenId);
                    mActivity.startActivity(intent);
                    // Finishing after the start replaces the current instance rather than stacking
                    // a second copy.
                    mActivity.finish();
                } else {
                    mActivity.startActivity(apiRequestManager.getStageSplashIntent(mActivity, sharedPrefHelper.getUsernameForPreview()));
                    mActivity.finish();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressViewHelper.dismiss();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void takeScreenShot() {
        // Cleared first, so a later hide of the menu does not repeat the capture, even when
        // permission is missing.
        mTakeScreenShot = false;
        // Without write permission, the permission activity is opened with its screenshot extra,
        // and nothing is captured on this call.
        if (ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mActivity.startActivity(new Intent(mActivity, StoragePermissionActivity.class)
                    .putExtra(StoragePermissionActivity.sScreenshot, true));
            return;
        }
        // Hidden only for the capture, so the floating button is not in the image; it is shown
        // again right after.
        previewButton.setVisibility(View.GONE);
        View rootView = mActivity.getWindow().getDecorView().getRootView();
        rootView.setDrawingCacheEnabled(true);
        // The cache bitmap is copied before the cache is switched off.
        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        previewButton.setVisibility(View.VISIBLE);
        Date today = Calendar.getInstance().getTime();
        // The formatted time becomes the stored image's description; its title is always
        // "Screenshot".
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // insertImage returns null when the image could not be stored; a failure stays null too.
        String url = null;
        try {
            url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "Screenshot", df.format(today));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The toast reports success only when the media store returned a location for the image.
        Toast.makeText(mActivity, url != null ? com.blue.kingfollowers.R.string.info_screenshot_saved : com.blue.kingfollowers.R.string.common_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBoomButtonClick(int index) {
        // Indices follow the builder order in setPreviewButton; any other index is ignored.
        switch (index) {
            case 0:
                onClickReload();
                break;
            case 1:
                // The capture is deferred to onBoomDidHide rather than run here, while the menu is
                // still expanded.
                mTakeScreenShot = true;
                break;
        }
    }

    /**
     * Margins in pixels kept between the button and its parent's edges, read once in the
     * constructor.
     */
    Rect edgeInsetsInParentView;

    private void preventDragOutside(BoomMenuButton boomMenuButton) {
        float x = boomMenuButton.getX();
        float y = boomMenuButton.getY();

        ViewGroup parent = (ViewGroup) boomMenuButton.getParent();
        boolean pointChanged = false;

        // A coordinate of exactly 0 is treated as no position. The button goes to the display
        // width minus the button height dimension, at half the display height. A 1080 by 1920
        // display and a 160 px height give (920, 960).
        if (x == 0 || y == 0) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;
            x = width - activity.getResources().getDimension(com.blue.kingfollowers.R.dimen.default_bmb_text_inside_circle_height);
            y = height / 2;

            pointChanged = true;
        }
        // Left
        if (x < edgeInsetsInParentView.left) {
            // Left and top clamps need only the insets, since the button's own size extends right
            // and down from its corner.
            x = edgeInsetsInParentView.left;
            pointChanged = true;
        }
        // Top
        if (y < edgeInsetsInParentView.top) {
            y = edgeInsetsInParentView.top;
            pointChanged = true;
        }
        // Right
        if (parent.getWidth() - edgeInsetsInParentView.right - activity.getResources().getDimension(com.blue.kingfollowers.R.dimen.default_bmb_text_inside_circle_width) < 0) {
        } else if (x > parent.getWidth() - edgeInsetsInParentView.right - activity.getResources().getDimension(com.blue.kingfollowers.R.dimen.default_bmb_text_inside_circle_width)) {
            // The right limit is parent width minus the right inset minus the button width. With
            // 1080, 20 and 160 it is 900, so x 1000 becomes 900. A negative limit, as for a parent
            // still at width 0, leaves x as it is.
            x = parent.getWidth() - edgeInsetsInParentView.right - activity.getResources().getDimension(com.blue.kingfollowers.R.dimen.default_bmb_text_inside_circle_width);
            pointChanged = true;
        }
        // Bottom
        if (parent.getHeight() - edgeInsetsInParentView.bottom - activity.getResources().getDimension(com.blue.kingfollowers.R.dimen.default_bmb_text_inside_circle_height) < 0) {
        } else if (y > parent.getHeight() - edgeInsetsInParentView.bottom - activity.getResources().getDimension(com.blue.kingfollowers.R.dimen.default_bmb_text_inside_circle_height)) {
            // Same rule downward: parent height minus the bottom inset minus the button height. A
            // negative result leaves y unclamped.
            y = parent.getHeight() - edgeInsetsInParentView.bottom - activity.getResources().getDimension(com.blue.kingfollowers.R.dimen.default_bmb_text_inside_circle_height);
            pointChanged = true;
        }

        // Only a corrected point is saved again and animated, from the current position to the
        // target over 300 ms with an overshooting ease.
        if (pointChanged) {
            sharedPrefHelper.setMotionHeight((int) y);
            sharedPrefHelper.setMotionWidth((int) x);
            AnimationManager.animate(boomMenuButton, "x", 0, 300, Ease.getInstance(EaseEnum.EaseOutBack), boomMenuButton.getX(), x);
            AnimationManager.animate(boomMenuButton, "y", 0, 300, Ease.getInstance(EaseEnum.EaseOutBack), boomMenuButton.getY(), y);
        }
        parent.requestLayout();
    }

    @Subscribe
    public void onPostScreenshotEvent(ScreenshotEvent screenshotEvent) {
        takeScreenShot();
    }
}

/*
 * Splash screen that resets the stored preferences, apart from the email, password and preview
 * username. It then applies language and settings from a MainModel in the intent and, after a
 * delay, starts the menu activity chosen for the NavigationModel before finishing. Without a
 * connection it only shows a toast. If the intent has no "liveObj", it shows an error and finishes
 * at once. onDestroy clears the Handler that holds the delayed forward, so the forward cannot run
 * after the activity is destroyed. The splash image fades in on resume and fades out on pause.
 */
package com.miralio.activities.preview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blue.kingfollowers.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.miralio.MiraLioApplication;
import com.miralio.activities.base.AveActivity;
import com.miralio.helpers.ConfigurationHelper;
import com.miralio.helpers.MenuHelper;
import com.miralio.helpers.NetworkHelper;
import com.miralio.helpers.ProgressViewHelper;
import com.miralio.helpers.ScreenHelper;
import com.miralio.helpers.SharedPrefHelper;
import com.miralio.interfaces.ActivityComponent;
import com.miralio.models.MainModel;
import com.miralio.models.NavigationModel;
import com.miralio.util.MenuUtil;

import javax.inject.Inject;

public class StageSplashActivity extends AveActivity
{
    @BindView(R.id.splash)
    RelativeLayout splash;

    @BindView(R.id.dynamic_splash)
    ImageView dynamicSplash;

    @BindView(R.id.progress_bar)
    SpinKitView mProgress;

    @Inject
    NetworkHelper networkHelper;
    @Inject
    MenuHelper menuHelper;
    @Inject
    SharedPrefHelper sharedPrefHelper;
    @Inject
    MiraLioApplication app;
    @Inject
    ScreenHelper screenHelper;

    private MainModel liveObj;
    private NavigationModel navObj;
    /**
     * Created with the no-argument constructor while the activity is being built, so it is bound
     * to the main thread's looper. The delayed Runnable therefore runs on the UI thread.
     */
    private final Handler handler = new Handler();

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        super.onCreate(savedInstanceState);
        // Clear all preferences but keep the preview login credentials
        String savedEmail = sharedPrefHelper.getUserEmail();
        // The three values are read before clear() because afterwards they would be gone. The
        // setters below write them back. clear().apply() updates memory at once and writes to disk
        // in the background.
        String savedPassword = sharedPrefHelper.getUserPassword();
        String userName = sharedPrefHelper.getUsernameForPreview();
        sharedPrefHelper.getSharedPrefs(this).edit().clear().apply();
        sharedPrefHelper.setUserEmail(savedEmail);
        sharedPrefHelper.setUserPassword(savedPassword);
        sharedPrefHelper.setUsername(userName);

        // Set before setContentView so the splash is laid out without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.splash);
        // Must come before startAnimating, which uses the bound dynamicSplash view.
        ButterKnife.bind(this);
        startAnimating();
        // Login status is reset to false on every splash start, whether the device is online or
        // offline.
        sharedPrefHelper.setUserLoginStatus(false);
        if (networkHelper.isConnected())
        {
            liveObj = (MainModel) getIntent().getSerializableExtra("liveObj");
            navObj = (NavigationModel) getIntent().getSerializableExtra("navObj");

            // With no liveObj the activity finishes and returns before anything is posted, so no
            // forward is scheduled.
            if (liveObj == null)
            {
                Toast.makeText(this, getString(R.string.common_error), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            navObj = MenuUtil.setMenuTypeFromType(navObj);


            ConfigurationHelper configHelper = new ConfigurationHelper(sharedPrefHelper, this, screenHelper);
            // Language is applied first, then the other settings, both from liveObj and before the
            // menu activity starts.
            configHelper.setAppLanguage(liveObj);
            configHelper.setAppSettings(liveObj);

            mProgress.setIndeterminateDrawable(ProgressViewHelper.getProgressDrawable());
            // This fade-out replaces the fade-in that startAnimating started just above. onResume,
            // which follows onCreate, then starts the fade-in again.
            Animation dynamicSplashAnimation = AnimationUtils.loadAnimation(this,
                    R.anim.fade_out);
            dynamicSplash.startAnimation(dynamicSplashAnimation);
            // Forwarding waits 3000 ms so the splash animation can play; leaving the screen first
            // cancels it.
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    // Stores the two login flags from navObj, builds the menu intent through
                    // MenuUtil, and adds the checked nav items and introMsg=false. Any exception,
                    // including one from a null navObj or a null intent, is printed and reported
                    // with a toast.
                    Intent menuIntent = null;
                    try
                    {
                        sharedPrefHelper.setUserLoginRegistrationActive(navObj.isRegistrationActive());
                        sharedPrefHelper.setUserLoginActive(navObj.isLoginActive());
                        menuIntent = MenuUtil.getMenuIntentFromMenuType(navObj, StageSplashActivity.this);
                        menuIntent.putExtra("localObj", menuHelper.checkNavItems(navObj));
                        menuIntent.putExtra("introMsg", false);
                        startActivity(menuIntent);
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                        Toast.makeText(StageSplashActivity.this, getString(R.string.common_error), Toast.LENGTH_SHORT).show();
                    }
                    // Placed outside the try so the splash closes whether the menu activity
                    // started or not.
                    finish();

                }
            }, 3000);

        } else
        {
            // Offline, nothing is scheduled and the activity is not finished, so the splash stays
            // on screen until the user leaves.
            Toast.makeText(this, getResources().getString(R.string.please_check_your_internet_connection),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public AppCompatActivity injectActivity(ActivityComponent component)
    {
        component.inject(this);
        return this;
    }

    /**
     * Starts the fade-in on the splash image. It is called from onCreate and again from onResume.
     */
    private void startAnimating()
    {
        Animation a = AnimationUtils.loadAnimation(this,
                R.anim.fade_in);
        dynamicSplash.startAnimation(a);

    }

    /**
     * Fades the splash image out whenever the activity leaves the foreground. onResume fades it
     * back in.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        Animation a = AnimationUtils.loadAnimation(this,
                R.anim.fade_out);
        dynamicSplash.startAnimation(a);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        startAnimating();
    }

    @Override
    protected void onDestroy()
    {
        // A null token removes every pending callback and message on this handler. The delayed
        // forward then cannot start the menu or call finish on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}

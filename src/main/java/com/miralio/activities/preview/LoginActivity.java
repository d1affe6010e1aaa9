/*
 * Shows the login screen by putting a LoginFragment, tagged "loginFragment", into an otherwise
 * empty layout. It then passes the activity and its two injected helpers to
 * PreviewUtil.openWebFromNotification. Both helpers are read there, so injection must have
 * happened by then.
 */
package com.miralio.activities.preview;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.blue.kingfollowers.R;
import com.miralio.activities.base.AveActivity;
import com.miralio.fragments.preview.LoginFragment;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.helpers.SharedPrefHelper;
import com.miralio.interfaces.ActivityComponent;
import com.miralio.util.PreviewUtil;

import javax.inject.Inject;

public class LoginActivity extends AveActivity
{

    @Inject
    LocalizationHelper localizationHelper;
    @Inject
    SharedPrefHelper sharedPrefHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_fragment_empty);

        // From API 21 the window draws its own system-bar background, with full-screen and
        // translucent status cleared, so the colour set next shows in the status bar. Older
        // versions keep the theme default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.parseColor("#5C6BB5"));
        }

        setFragment(new LoginFragment(), "loginFragment");
        PreviewUtil.openWebFromNotification(this, localizationHelper, sharedPrefHelper);
    }

    @Override
    public AppCompatActivity injectActivity(ActivityComponent component)
    {
        component.inject(this);
        return this;
    }


}

/*
 * Binds three views of a StageSplashActivity into its fields and clears them again. The
 * two-argument constructor looks up each id under the given root view. unbind nulls those fields
 * and its own target reference, so each binding can be undone once.
 */
package com.miralio.activities.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.blue.kingfollowers.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class StageSplashActivity_ViewBinding implements Unbinder {
  private StageSplashActivity target;

  @UiThread
  public StageSplashActivity_ViewBinding(StageSplashActivity target) {
    // Searches the window's decor view, so it must run after the activity's content view is set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StageSplashActivity_ViewBinding(StageSplashActivity target, View source) {
    this.target = target;

    target.dynamicSplash = Utils.findRequiredViewAsType(source, R.id.dynamic_splash, "field 'dynamicSplash'", ImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, com.firebase.ui.R.id.progress_bar, "field 'mProgress'", SpinKitView.class);
    target.splash = Utils.findRequiredViewAsType(source, R.id.splash, "field 'splash'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StageSplashActivity target = this.target;
    // A second unbind call throws here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicSplash = null;
    target.mProgress = null;
    target.splash = null;
  }
}

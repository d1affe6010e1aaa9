/*
 * Looks up PreviewMenuActivity's sixteen @BindView fields in an inflated view tree and assigns
 * them. unbind clears them again. Every lookup uses Utils.findRequiredViewAsType, which throws an
 * exception naming the field when the id is missing or the view has another type. The one-argument
 * constructor searches the window's decor view, so it must run after setContentView.
 */
package com.miralio.activities.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.applyze.R;

public class PreviewMenuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the views are bound. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private PreviewMenuActivity target;

  @UiThread
  public PreviewMenuActivity_ViewBinding(PreviewMenuActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewMenuActivity_ViewBinding(PreviewMenuActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each field is looked up on its own and none depends on another. The order only decides which
    // missing view gets reported first.
    target.contentFrame = Utils.findRequiredViewAsType(source, com.blue.kingfollowers.R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    target.facebookIcon = Utils.findRequiredViewAsType(source, com.blue.kingfollowers.R.id.menu_facebook_icon, "field 'facebookIcon'", ImageView.class);
    target.blank1 = Utils.findRequiredViewAsType(source, com.blue.kingfollowers.R.id.blank_1, "field 'blank1'", RelativeLayout.class);
    target.twitterIcon = Utils.findRequiredViewAsType(source, com.blue.kingfollowers.R.id.menu_twitter_icon, "field 'twitterIcon'", ImageView.class);
    target.blank2 = Utils.findRequiredViewAsType(source, com.blue.kingfollowers.R.id.blank_2, "field 'blank2'", RelativeLayout.class);
    target.googleIcon = Utils.findRequiredViewAsType(source, com.blue.kingfollowers.R.id.menu_google_icon, "field 'googleIcon'", ImageView.class);
    target.blank3 = Utils.findRequiredViewAsType(source, com.blue.kingfollowers.R.id.blank_3, "field 'blank3'", RelativeLayout.class);
    target.linkedinIcon = Utils.findRequiredViewAsType(source, com.blue.kingfollowers.R.id.menu_linkedin_icon, "field 'linkedinIcon'", ImageView.class);
    target.blank4 = Utils.findRequiredViewAsType(source, com.blue.kingfollowers.R.id.blank_4, "field 'blank4'", RelativeLayout.class);
    target.instagramIcon = Utils.findRequiredViewAsType(source, com.blue.kingfollowers.R.id.menu_instagram_icon, "field 'instagramIcon'", ImageView.class);
    target.previewMenuSocialButtons = Utils.findRequiredViewAsType(source, com.blue.kingfollowers.R.id.preview_menu_social_buttons, "field 'previewMenuSocialButtons'", PercentRelativeLayout.class);
    target.previewVersion = Utils.findRequiredViewAsType(source, com.blue.kingfollowers.R.id.preview_version, "field 'previewVersion'", TextView.class);
    target.previewMenuFooter = Utils.findRequiredViewAsType(source, com.blue.kingfollowers.R.id.preview_menu_footer, "field 'previewMenuFooter'", LinearLayout.class);
    target.mDrawerList = Utils.findRequiredViewAsType(source, com.blue.kingfollowers.R.id.drawer_left, "field 'mDrawerList'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, com.blue.kingfollowers.R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contentFrame = null;
    target.facebookIcon = null;
    target.blank1 = null;
    target.twitterIcon = null;
    target.blank2 = null;
    target.googleIcon = null;
    target.blank3 = null;
    target.linkedinIcon = null;
    target.blank4 = null;
    target.instagramIcon = null;
    target.previewMenuSocialButtons = null;
    target.previewVersion = null;
    target.previewMenuFooter = null;
    target.mDrawerList = null;
    target.mDrawerLayout = null;
  }
}

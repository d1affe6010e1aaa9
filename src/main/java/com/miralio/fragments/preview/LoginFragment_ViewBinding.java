/*
 * Looks up sixteen views by id in the inflated login layout and assigns them to the matching
 * LoginFragment fields, then sets all of them to null on unbind. ButterKnife.bind in
 * LoginFragment.onCreateView creates this object and returns it as the Unbinder that onDestroyView
 * releases. Every lookup goes through findRequiredViewAsType, so a missing id or a view of the
 * wrong type makes binding fail at construction rather than later at first use.
 */
package com.miralio.fragments.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.blue.kingfollowers.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  @UiThread
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    // target is kept so unbind clears the same fragment; the quoted field names below appear only
    // in the error for a missing view.
    this.target = target;

    // Each id must exist in the layout. For example, removing login_overlay would fail here,
    // before onActivityCreated anchors the snackbar to it.
    target.blankTopSpace = Utils.findRequiredViewAsType(source, R.id.blank_top_space, "field 'blankTopSpace'", RelativeLayout.class);
    target.loginBanner = Utils.findRequiredViewAsType(source, R.id.login_banner, "field 'loginBanner'", ImageView.class);
    target.blankMiddleSpace = Utils.findRequiredViewAsType(source, R.id.blank_middle_space, "field 'blankMiddleSpace'", RelativeLayout.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.inputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'inputLayoutPassword'", LinearLayout.class);
    target.labelEmail = Utils.findRequiredViewAsType(source, R.id.label_email, "field 'labelEmail'", RelativeLayout.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.labelPassword = Utils.findRequiredViewAsType(source, R.id.label_password, "field 'labelPassword'", RelativeLayout.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'mLogin'", CircularProgressButton.class);
    target.labelButton = Utils.findRequiredViewAsType(source, R.id.label_button, "field 'labelButton'", RelativeLayout.class);
    target.mForgotPassword = Utils.findRequiredViewAsType(source, R.id.forgot_password_text, "field 'mForgotPassword'", TextView.class);
    target.labelForgot = Utils.findRequiredViewAsType(source, R.id.label_forgot, "field 'labelForgot'", RelativeLayout.class);
    target.loginForm = Utils.findRequiredViewAsType(source, R.id.login_form, "field 'loginForm'", RelativeLayout.class);
    target.mSignUpText = Utils.findRequiredViewAsType(source, R.id.sign_up_text, "field 'mSignUpText'", TextView.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", PercentRelativeLayout.class);
    target.mLoginOverlay = Utils.findRequiredViewAsType(source, R.id.login_overlay, "field 'mLoginOverlay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind finds target null and throws, so one binding can clear its fragment only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so a view added to one list must
    // also be added to the other.
    target.blankTopSpace = null;
    target.loginBanner = null;
    target.blankMiddleSpace = null;
    target.mEmail = null;
    target.inputLayoutPassword = null;
    target.labelEmail = null;
    target.mPassword = null;
    target.labelPassword = null;
    target.mLogin = null;
    target.labelButton = null;
    target.mForgotPassword = null;
    target.labelForgot = null;
    target.loginForm = null;
    target.mSignUpText = null;
    target.loginLayout = null;
    target.mLoginOverlay = null;
  }
}

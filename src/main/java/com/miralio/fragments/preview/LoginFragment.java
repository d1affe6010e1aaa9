/*
 * Shows an email and password login screen, prefilled from stored preferences, and sends the
 * entered credentials to the preview login service. onCreateView binds the views and routes their
 * clicks into onClick. The login button goes through validateFields and then login, the
 * forgot-password text opens a dialog, and the sign-up text opens an external page. login disables
 * the inputs while the request runs and re-enables them in its callbacks. On success it stores the
 * credentials and opens PreviewMenuActivity with the returned model. The injected helpers must be
 * set before onCreateView, since loadData reads them there.
 */
package com.miralio.fragments.preview;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.Snackbar;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blue.kingfollowers.R;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.miralio.MiraLioApplication;
import com.miralio.activities.preview.PreviewMenuActivity;
import com.miralio.constants.Constants;
import com.miralio.fragments.BaseFragment;
import com.miralio.helpers.ApiRequestManager;
import com.miralio.helpers.NetworkHelper;
import com.miralio.helpers.RequestHelper;
import com.miralio.helpers.SharedPrefHelper;
import com.miralio.interfaces.FragmentComponent;
import com.miralio.models.LoginModel;
import com.miralio.util.ServerUtilities;
import com.miralio.util.ValidationUtil;
import com.miralio.views.dialogs.ForgotPasswordDialog;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends BaseFragment
        implements View.OnClickListener {

    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can set the bound view fields
     * back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.login_banner)
    ImageView loginBanner;
    @BindView(R.id.label_email)
    RelativeLayout labelEmail;
    @BindView(R.id.label_password)
    RelativeLayout labelPassword;
    @BindView(R.id.blank_middle_space)
    RelativeLayout blankMiddleSpace;
    @BindView(R.id.input_layout_password)
    LinearLayout inputLayoutPassword;
    @BindView(R.id.blank_top_space)
    RelativeLayout blankTopSpace;
    @BindView(R.id.label_button)
    RelativeLayout labelButton;
    @Inject
    MiraLioApplication app;
    @Inject
    SharedPrefHelper sharedPrefHelper;
    @Inject
    NetworkHelper networkHelper;
    @BindView(R.id.forgot_password_text)
    TextView mForgotPassword;
    @BindView(R.id.login_button)
    CircularProgressButton mLogin;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.email)
    EditText mEmail;
    @BindView(R.id.label_forgot)
    RelativeLayout labelForgot;
    @BindView(R.id.sign_up_text)
    TextView mSignUpText;
    @BindView(R.id.login_form)
    RelativeLayout loginForm;
    @Inject
    ApiRequestManager apiRequestManager;
    @BindView(R.id.login_layout)
    PercentRelativeLayout loginLayout;
    @BindView(R.id.login_overlay)
    RelativeLayout mLoginOverlay;
    private GoogleCloudMessaging GCM;
    private static String RegId;
    /**
     * Created once in onActivityCreated with empty text and reused for every message; before that
     * it is null and displaySnackBarMsg shows nothing.
     */
    private Snackbar snackbar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_login, container, false);
        // Binding must come first, because the listener setup and loadData below dereference the
        // bound view fields.
        unbinder = ButterKnife.bind(this, view);
        mLogin.setOnClickListener(this);
        mSignUpText.setOnClickListener(this);
        mForgotPassword.setOnClickListener(this);
        loadData();
        return view;
    }


    /**
     * Fills the fields from stored credentials and resets the stored action bar colour to the
     * default. It runs from onCreateView and again on every onResume, so any text the user typed
     * is replaced by a stored value whenever one exists.
     */
    public void loadData() {

        // A null stored value leaves the field's current text untouched instead of clearing it.
        if (sharedPrefHelper.getUserEmail() != null) {
            mEmail.setText(sharedPrefHelper.getUserEmail());
        }

        if (sharedPrefHelper.getUserPassword() != null) {
            mPassword.setText(sharedPrefHelper.getUserPassword());

        }
        mPassword.clearFocus();
        // The colour stored here is the one the sign-up custom tab later reads for its toolbar.
        sharedPrefHelper.setActionBarColor(getResources().getColor(R.color.default_actionbar_color));
        ProgressDialog pDialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_HOLO_LIGHT);
        pDialog.setMessage(getActivity().getResources().getString(R.string.please_wait));
        pDialog.setIndeterminate(false);
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setCancelable(false);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Anchored to the login overlay; until this line runs, every call to displaySnackBarMsg is
        // silently dropped.
        snackbar = Snackbar.make(mLoginOverlay, "", Snackbar.LENGTH_LONG);
    }

    @Override
    public void onClick(View view) {
        // Only the three views registered in onCreateView send clicks here; any other id falls
        // through to the empty default.
        switch (view.getId()) {

            case R.id.login_button:
                // validateFields shows its own message when it fails, so nothing more is needed on
                // false.
                if (validateFields()) login();
                break;

            case R.id.forgot_password_text:
                showForgotPasswordDialog();
                break;

            case R.id.sign_up_text:
                Bundle bundle = new Bundle();
                // Logs a sign-up event with an empty parameter bundle before leaving the login
                // screen.
                FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);

                // Opens the sign-up page in a custom tab tinted with the stored action bar colour;
                // if building or launching the tab throws, the catch retries the same URL with a
                // plain ACTION_VIEW intent.
                try {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(sharedPrefHelper.getActionBarColor());
                    builder.setShowTitle(true);
                    builder.addDefaultShareMenuItem();
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(getActivity(), Uri.parse(Constants.MiraLio_SignUpURL));
                    getActivity().overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);

                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(Constants.MiraLio_SignUpURL));
                    startActivity(intent);
                }
                break;
            default:
                break;
        }

    }

    public void login() {
        // Without a connection no request is sent and only the connection message is shown.
        if (networkHelper.isConnected()) {
            // The login button is not part of setButtonStatuses; instead its progress animation
            // starts here, and each callback reverts it and re-enables the inputs when the view
            // still exists.
            setButtonStatuses(false);
            mLogin.startAnimation();

            // The callback runs asynchronously and touches views and getActivity(); a reply that
            // comes after the view is destroyed is dropped, as those references are null after unbind.
            new RequestHelper(getActivity(), sharedPrefHelper).getPreviewAPIService().loginByEmail(mEmail.getText().toString(), mPassword.getText().toString()).enqueue(new Callback<LoginModel>() {
                @Override
                public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                    if (getView() == null) return;
                    mLogin.revertAnimation();
                    setButtonStatuses(true);
                    // A null body, which Retrofit returns for a non-success HTTP status, gets the
                    // generic toast, while a parsed body whose status is false is reported as
                    // invalid credentials.
                    if (response != null && response.body() != null) {
                        if (response.body().isStatus()) {

                            Bundle bundle = new Bundle();
                            bundle.putString("username", mEmail.getText().toString());
                            bundle.putString("login", "manually");
                            FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.LOGIN, bundle);

                            // Credentials are saved before the next screen starts, so the next
                            // loadData prefills them.
                            saveInfo();
                            // Sends a login record built from the request manager's IP address,
                            // the stored device model and the entered email.
                            ServerUtilities.sendUserData(getActivity(), apiRequestManager.getIPAddress(), null, sharedPrefHelper.getDeviceModel(), null, mEmail.getText().toString(), Constants.PREVIEW_LOGIN_LOG_URL);
                            startActivity(new Intent(getActivity(), PreviewMenuActivity.class)
                                    .putExtra("loginModel", response.body()));
                        } else {
                            displaySnackBarMsg(getString(R.string.invalid_credential), false);
                        }

                    } else {
                        Toast.makeText(getActivity(), R.string.common_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<LoginModel> call, Throwable t) {
                    if (getView() == null) return;
                    mLogin.revertAnimation();
                    setButtonStatuses(true);
                    displaySnackBarMsg(getString(R.string.common_error), false);
                }
            });
        } else {
            displaySnackBarMsg(getString(R.string.please_check_your_internet_connection), false);
        }
    }

    /**
     * Runs only after a successful reply; because the inputs stay disabled during the request, it
     * stores the exact values that were submitted.
     */
    public void saveInfo() {
        sharedPrefHelper.setUserEmail(mEmail.getText().toString());
        sharedPrefHelper.setUserPassword(mPassword.getText().toString());
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one message appears.
     * For example, if both fields are empty, only the empty-email message is shown. Text is not
     * trimmed, so a single space counts as filled here and is left to the ValidationUtil checks.
     */
    public boolean validateFields() {

        if (mEmail.getText().toString().isEmpty()) {

            displaySnackBarMsg(getString(R.string.login_empty_email), false);
            return false;
        } else if (mPassword.getText().toString().isEmpty()) {
            displaySnackBarMsg(getString(R.string.login_empty_password), false);

            return false;
        } else if (!ValidationUtil.isValidEmail(mEmail.getText().toString())) {
            displaySnackBarMsg(getString(R.string.login_invalid_email), false);

            return false;
        } else if (!ValidationUtil.isValidPassword(mPassword.getText().toString())) {
            displaySnackBarMsg(getString(R.string.login_invalid_password), false);

            return false;
        } else
            return true;


    }

    private void showForgotPasswordDialog() {
        DialogFragment forgotPasswordFragment = ForgotPasswordDialog.newInstance();
        // Registering this fragment as target lets the dialog reach it through getTargetFragment,
        // with request code 0.
        forgotPasswordFragment.setTargetFragment(this, 0);
        forgotPasswordFragment.show(getActivity().getSupportFragmentManager(), "forgotPasswordDialog");
    }


    /**
     * isSuccess only picks the background colour; every caller in this class passes false, so
     * messages use the failure colour.
     */
    public void displaySnackBarMsg(String msg, boolean isSuccess) {

        if (snackbar != null) {
            if (isSuccess) {
                snackbar.getView().setBackgroundColor(getResources().getColor(R.color.snackbar_success));
            } else {
                snackbar.getView().setBackgroundColor(getResources().getColor(R.color.snackbar_fail));
            }
            snackbar.setText(msg);
            snackbar.show();
        }
    }

    /**
     * Toggles the text inputs and the two text links together; it is called with false when a
     * request starts and with true in each callback.
     */
    private void setButtonStatuses(boolean isEnabled) {
        mEmail.setEnabled(isEnabled);
        mPassword.setEnabled(isEnabled);
        mForgotPassword.setEnabled(isEnabled);
        mSignUpText.setEnabled(isEnabled);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads stored credentials and the default bar colour each time the fragment returns to
        // the foreground.
        loadData();
    }

    @Override
    public Fragment injectFragment(FragmentComponent component) {
        // Fills the @Inject fields through the component; this must happen before onCreateView,
        // where loadData first reads sharedPrefHelper.
        component.inject(this);
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the single bind in onCreateView; the binder throws if it is released a second
        // time.
        unbinder.unbind();
    }
}

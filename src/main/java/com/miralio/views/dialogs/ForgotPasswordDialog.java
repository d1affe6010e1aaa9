/*
 * A dialog with one email field: a send tap checks the address locally, asks the preview API to
 * reset that password and closes at once. The reply later reaches the login fragment set as
 * target, which shows the server's message and status, or a generic error when the body is missing
 * or the call fails.
 */
package com.miralio.views.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.blue.kingfollowers.R;
import com.miralio.fragments.preview.LoginFragment;
import com.miralio.helpers.RequestHelper;
import com.miralio.helpers.SharedPrefHelper;
import com.miralio.models.ResponseModel;
import com.miralio.util.ValidationUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the preview server to reset the password of the typed email; the server's answer shows on the
 * login screen, the target fragment.
 */
public class ForgotPasswordDialog extends DialogFragment implements View.OnClickListener {

    private EditText mEmail;

    /**
     * The caller must set a LoginFragment as the target fragment, since onClick casts it and the
     * callbacks call it.
     */
    public static ForgotPasswordDialog newInstance() {
        return new ForgotPasswordDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(R.string.forgot_password);
        View view = inflater.inflate(R.layout.layout_forgot_password, container, false);
        mEmail = (EditText) view.findViewById(R.id.forgot_email);
        view.findViewById(R.id.forgot_send).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        String email = mEmail.getText().toString();
        // Empty and malformed addresses get separate toasts. In both cases no request is sent and
        // the dialog stays open.
        if (email.isEmpty()) {
            Toast.makeText(getActivity(), R.string.login_empty_email, Toast.LENGTH_SHORT).show();
            return;
        } else if (!ValidationUtil.isValidEmail(email)) {
            Toast.makeText(getActivity(), R.string.login_invalid_email, Toast.LENGTH_SHORT).show();
            return;
        }
        // The target is read before dismiss, so the callbacks keep the fragment after this dialog
        // is gone.
        final LoginFragment loginFragment = (LoginFragment) getTargetFragment();
        new RequestHelper(getActivity(), new SharedPrefHelper(getActivity())).getPreviewAPIService().forgotPassword(email).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                // Retrofit leaves the body null for a non-success status, which falls through to
                // the generic error.
                if (response.body() != null) {
                    loginFragment.displaySnackBarMsg(response.body().getMessage(), response.body().isStatus());
                } else {
                    loginFragment.displaySnackBarMsg(loginFragment.getString(R.string.common_error), false);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                loginFragment.displaySnackBarMsg(loginFragment.getString(R.string.common_error), false);
            }
        });
        // The dialog closes right after enqueue, without waiting for the reply.
        dismiss();
    }
}

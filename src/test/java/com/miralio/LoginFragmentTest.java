/*
 * Robolectric tests of the login form against the PreviewServer that setUp starts. login() types
 * into the two fields and clicks the button. The tests then poll the main looper through idleUntil
 * until the expected message shows in a visible TextView or an intent is recorded. The server is
 * one instance per JVM, so its loginLog keeps entries from earlier tests and is read relative to
 * its size before the click.
 */
package com.miralio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.blue.kingfollowers.R;
import com.miralio.activities.preview.LoginActivity;
import com.miralio.activities.preview.PreviewMenuActivity;
import com.miralio.constants.Constants;
import com.miralio.helpers.SharedPrefHelper;
import com.miralio.models.LoginModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import previewserver.PreviewServer;

import static com.miralio.PreviewTestSupport.findText;
import static com.miralio.PreviewTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    private PreviewServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // Started before the activity so the preview URL system property is already set when the
        // activity is created.
        server = PreviewTestSupport.server();
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    /**
     * setText replaces what an earlier call typed, so one activity serves several attempts in a
     * row.
     */
    private void login(String email, String password) {
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
    }

    /**
     * Formats the string resource with the given args, waits for a visible TextView with exactly
     * that text, then asserts it. If the wait runs out, the final lookup gives null and the test
     * fails with NullPointerException.
     */
    private void waitForMessage(int message, Object... args) throws InterruptedException {
        String text = activity.getString(message, args);
        idleUntil(() -> findText(activity.getWindow().getDecorView(), text) != null);
        assertEquals(text, findText(activity.getWindow().getDecorView(), text).getText().toString());
    }

    @Test
    public void formChecksShowTheirOwnMessagesInOrder() throws Exception {
        // Each input passes the checks before the one it targets: empty email, empty password,
        // malformed email, then a five-character password.
        login("", "");
        waitForMessage(R.string.login_empty_email);
        login("ayse@miralio.test", "");
        waitForMessage(R.string.login_empty_password);
        login("ayse@", "secret1");
        waitForMessage(R.string.login_invalid_email);
        login("ayse@miralio.test", "12345");
        waitForMessage(R.string.login_invalid_password);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void acceptedLoginSavesLogsAndOpensTheMenuWithTheApps() throws Exception {
        // Log size before the click, so this login's entry is at index logged even when earlier
        // tests added entries.
        int logged = server.loginLog.size();
        login("ayse@miralio.test", "secret1");
        // Both conditions are needed: a started menu alone does not prove the log request has
        // reached the server.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null && server.loginLog.size() > logged);

        Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewMenuActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("Corner Cafe", ((LoginModel) menu.getSerializableExtra("loginModel")).getAccounts().get(0).getTitle());
        assertEquals("secret1", new SharedPrefHelper(activity).getUserPassword());
        assertEquals("ayse@miralio.test", server.loginLog.get(logged).get("email"));
    }

    @Test
    public void loginReplyAfterTheScreenIsLeftIsDropped() throws Exception {
        // A separate controller, not the setUp activity, so the screen can be paused, stopped and
        // destroyed while the login is pending.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
        login("ayse@miralio.test", "secret1");
        controller.pause().stop().destroy();
        // idleUntil keeps idling until the clock passes end, giving a late reply about two seconds
        // to arrive.
        long end = System.currentTimeMillis() + 2000;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refusedLoginShowsInvalidCredential() throws Exception {
        login("ayse@miralio.test", "wrong-password");
        // The expected text is the app's invalid_credential resource, not the server's own
        // message.
        waitForMessage(R.string.invalid_credential);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineLoginShowsTheConnectionMessage() throws Exception {
        // With no active network info, the device looks offline before the click.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        login("ayse@miralio.test", "secret1");
        waitForMessage(R.string.please_check_your_internet_connection);
        assertEquals(true, activity.findViewById(R.id.email).isEnabled());
    }

    @Test
    public void forgotPasswordShowsTheServersAnswerOnTheLoginScreen() throws Exception {
        // One known and one unknown email. reply is the exact text the server returns for each,
        // and it is looked for on the login screen's window rather than in the dialog.
        for (String email : new String[]{"ayse@miralio.test", "nobody@miralio.test"}) {
            activity.findViewById(R.id.forgot_password_text).performClick();
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.forgot_email)).setText(email);
            dialog.findViewById(R.id.forgot_send).performClick();
            String reply = email.startsWith("ayse") ? "A password reset link was sent to " + email + "."
                    : "No account was found for " + email + ".";
            idleUntil(() -> findText(activity.getWindow().getDecorView(), reply) != null);
            assertEquals(reply, findText(activity.getWindow().getDecorView(), reply).getText().toString());
        }
    }

    @Test
    public void signUpOpensTheSignUpPage() {
        activity.findViewById(R.id.sign_up_text).performClick();
        assertEquals(Constants.MiraLio_SignUpURL, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}

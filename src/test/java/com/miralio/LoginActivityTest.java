package com.miralio;

import android.widget.EditText;

import com.blue.kingfollowers.R;
import com.miralio.activities.preview.LoginActivity;
import com.miralio.helpers.SharedPrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void startShowsTheLoginScreenWithTheStoredCredentials() {
        SharedPrefHelper prefs = new SharedPrefHelper(RuntimeEnvironment.getApplication());
        prefs.setUserEmail("ayse@miralio.test");
        prefs.setUserPassword("secret1");

        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);

        assertEquals("ayse@miralio.test", ((EditText) activity.findViewById(R.id.email)).getText().toString());
        assertEquals("secret1", ((EditText) activity.findViewById(R.id.password)).getText().toString());
    }
}

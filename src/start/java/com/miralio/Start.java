package com.miralio;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.miralio.helpers.SharedPrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import previewserver.PreviewServer;

/**
 * The start (not a test): runs the app as its host would, under Robolectric, with the stand-in preview
 * server running. The credentials an earlier login saved (the stand-in server's first user, or
 * -Demail and -Dpassword) are in the preferences; the manifest's launcher activity is launched and
 * what its screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Set before the app starts, so the address is in place when the launcher activity is
        // created.
        System.setProperty("miralio.preview.url", PreviewServer.start().getUrl());
        SharedPrefHelper prefs = new SharedPrefHelper(RuntimeEnvironment.getApplication());
        // The defaults apply when -Demail or -Dpassword is not given.
        prefs.setUserEmail(System.getProperty("email", "ayse@miralio.test"));
        prefs.setUserPassword(System.getProperty("password", "secret1"));

        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start and resume, so the printed screen is the one the launcher
        // shows first.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Hidden and gone views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            // Applying the transformation prints a password field masked, as it shows on screen.
            CharSequence shown = field.getTransformationMethod() == null ? field.getText()
                    : field.getTransformationMethod().getTransformation(field.getText(), field);
            System.out.println("  field \"" + field.getHint() + "\": " + shown);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}

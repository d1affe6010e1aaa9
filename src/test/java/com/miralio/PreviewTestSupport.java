package com.miralio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import previewserver.PreviewServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the stand-in preview server for the tests and points the app at it; helpers to wait for the
 * app's replies and to find what the screen shows.
 */
public final class PreviewTestSupport {

    public static PreviewServer server() throws IOException {
        PreviewServer server = PreviewServer.start();
        // Only the first server's URL is set, and it stays for the whole JVM; start() returns that
        // same instance anyway.
        if (System.getProperty("miralio.preview.url") == null) {
            System.setProperty("miralio.preview.url", server.getUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds, for at most about ten seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of 25 ms give about ten seconds. The condition is checked before each round,
        // so a condition that already holds costs no wait.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One last idle runs whatever the final round posted, even when time ran out; callers
        // assert afterwards.
        shadowOf(getMainLooper()).idle();
    }

    /** The shown text view whose text is the given text, or null. */
    public static TextView findText(View view, String text) {
        // Hidden views and everything under them are skipped, so a hidden message counts as not
        // shown.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares against any CharSequence, including styled text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

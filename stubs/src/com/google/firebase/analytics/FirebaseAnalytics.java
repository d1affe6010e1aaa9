// Stand-in for Firebase Analytics (an analytics service, not rebuilt here): it logs each event it is
// given.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics
{
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context)
    {
        return instance;
    }

    public void logEvent(String name, Bundle params)
    {
        Log.i("FirebaseAnalytics", name + " " + params);
    }

    public static class Event
    {
        public static final String LOGIN = "login";
        public static final String SIGN_UP = "sign_up";
    }
}

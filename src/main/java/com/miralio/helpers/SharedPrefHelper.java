/*
 * Wraps one private preferences file with a typed getter or setter for each key. Getters give null
 * for a missing string and 0 for a missing number. Each setter applies its own edit: the value in
 * memory changes at once and the disk write follows asynchronously. The device model is the only
 * value read from the system rather than the file.
 */
package com.miralio.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * The app's preferences, one key per value, read and written through the same file.
 */
public class SharedPrefHelper
{
    private static final String PREFS_NAME = "miralio_preview";
    private static final String USER_EMAIL = "userEmail";
    private static final String USER_PASSWORD = "userPassword";
    private static final String USERNAME = "username";
    private static final String USER_LOGIN_STATUS = "userLoginStatus";
    private static final String USER_LOGIN_REGISTRATION_ACTIVE = "userLoginRegistrationActive";
    private static final String USER_LOGIN_ACTIVE = "userLoginActive";
    private static final String ACTION_BAR_COLOR = "actionBarColor";
    private static final String MOTION_WIDTH = "motionWidth";
    private static final String MOTION_HEIGHT = "motionHeight";

    /**
     * Opened once in the constructor, and every helper using the same file name shares the
     * instance the process caches for that name.
     */
    private SharedPreferences prefs;

    public SharedPrefHelper(Context context)
    {
        prefs = getSharedPrefs(context);
    }

    public SharedPreferences getSharedPrefs(Context context)
    {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getUserEmail()
    {
        return prefs.getString(USER_EMAIL, null);
    }

    public void setUserEmail(String email)
    {
        prefs.edit().putString(USER_EMAIL, email).apply();
    }

    public String getUserPassword()
    {
        return prefs.getString(USER_PASSWORD, null);
    }

    public void setUserPassword(String password)
    {
        prefs.edit().putString(USER_PASSWORD, password).apply();
    }

    public String getUsernameForPreview()
    {
        return prefs.getString(USERNAME, null);
    }

    public void setUsername(String userName)
    {
        prefs.edit().putString(USERNAME, userName).apply();
    }

    public void setUserLoginStatus(boolean status)
    {
        prefs.edit().putBoolean(USER_LOGIN_STATUS, status).apply();
    }

    public void setUserLoginRegistrationActive(boolean active)
    {
        prefs.edit().putBoolean(USER_LOGIN_REGISTRATION_ACTIVE, active).apply();
    }

    public void setUserLoginActive(boolean active)
    {
        prefs.edit().putBoolean(USER_LOGIN_ACTIVE, active).apply();
    }

    public int getActionBarColor()
    {
        // Gives 0 when unset, which as a colour is fully transparent.
        return prefs.getInt(ACTION_BAR_COLOR, 0);
    }

    public void setActionBarColor(int color)
    {
        prefs.edit().putInt(ACTION_BAR_COLOR, color).apply();
    }

    public int getMotionWidth()
    {
        // Gives 0 both when no width was stored and when 0 was stored.
        return prefs.getInt(MOTION_WIDTH, 0);
    }

    public void setMotionWidth(int x)
    {
        prefs.edit().putInt(MOTION_WIDTH, x).apply();
    }

    public int getMotionHeight()
    {
        return prefs.getInt(MOTION_HEIGHT, 0);
    }

    public void setMotionHeight(int y)
    {
        prefs.edit().putInt(MOTION_HEIGHT, y).apply();
    }

    /**
     * Joins the manufacturer and the model with one space between them.
     */
    public String getDeviceModel()
    {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}

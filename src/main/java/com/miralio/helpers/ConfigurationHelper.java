/*
 * Takes a fetched MainModel and applies it. The language becomes the process default locale and
 * the configuration of the resources. The action bar colour is stored for screens to read.
 */
package com.miralio.helpers;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;

import com.miralio.models.MainModel;

import java.util.Locale;

/**
 * Applies a previewed app's language and settings.
 */
public class ConfigurationHelper
{
    private SharedPrefHelper sharedPrefHelper;
    private Activity activity;

    public ConfigurationHelper(SharedPrefHelper sharedPrefHelper, Activity activity, ScreenHelper screenHelper)
    {
        this.sharedPrefHelper = sharedPrefHelper;
        this.activity = activity;
    }

    public void setAppLanguage(MainModel mainModel)
    {
        // A null language makes the Locale constructor throw.
        Locale locale = new Locale(mainModel.getLanguage());
        Locale.setDefault(locale);
        Resources resources = activity.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Updates the application context's resources, so strings looked up through them after
        // this call come from the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public void setAppSettings(MainModel mainModel)
    {
        // parseColor accepts "#RRGGBB" or "#AARRGGBB", so "#0096D1" is stored as 0xFF0096D1. A
        // malformed string throws IllegalArgumentException.
        sharedPrefHelper.setActionBarColor(Color.parseColor(mainModel.getActionBarColor()));
    }
}

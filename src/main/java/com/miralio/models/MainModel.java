/*
 * Filled by Gson. ConfigurationHelper turns language into the default locale and actionBarColor
 * into a stored colour int.
 */
package com.miralio.models;

import java.io.Serializable;

/**
 * The previewed app's main settings.
 */
public class MainModel implements Serializable
{
    private String language;
    private String actionBarColor;

    public String getLanguage()
    {
        return language;
    }

    public String getActionBarColor()
    {
        return actionBarColor;
    }
}

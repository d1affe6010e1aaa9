package com.miralio.helpers;

import java.util.Locale;

/**
 * The language the previewed app runs in, as ConfigurationHelper.setAppLanguage applied it.
 */
public class LocalizationHelper
{
    /**
     * Process-wide; any other Locale.setDefault call changes what this returns.
     */
    public Locale getLocale()
    {
        return Locale.getDefault();
    }
}

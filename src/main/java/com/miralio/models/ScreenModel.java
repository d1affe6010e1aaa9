package com.miralio.models;

import java.io.Serializable;

/**
 * One screen of the previewed app.
 */
public class ScreenModel implements Serializable
{
    /**
     * Serializable so the screen can travel in an intent extra.
     */
    private String title;

    public String getTitle()
    {
        return title;
    }
}

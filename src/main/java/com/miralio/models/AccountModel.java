package com.miralio.models;

import java.io.Serializable;

/**
 * One app of the user: what the app list shows, and the user name its preview is fetched with.
 */
public class AccountModel implements Serializable
{
    private String title;
    private String packageName;
    private ImageModel logo;
    /**
     * Gson fills these by field name, so renaming one breaks parsing.
     */
    private String userName;

    public String getTitle()
    {
        return title;
    }

    public String getPackageName()
    {
        return packageName;
    }

    public ImageModel getLogo()
    {
        return logo;
    }

    public String getUserName()
    {
        return userName;
    }
}

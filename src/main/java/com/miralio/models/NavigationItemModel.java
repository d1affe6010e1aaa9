package com.miralio.models;

import java.io.Serializable;

/**
 * One item of the previewed app's menu; its type names the screen it opens.
 */
public class NavigationItemModel implements Serializable
{
    private String title;
    /**
     * MenuHelper drops "login" and "register" items while those are switched off.
     */
    private String type;

    public String getTitle()
    {
        return title;
    }

    public String getType()
    {
        return type;
    }
}

package com.miralio.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The previewed app's menu: its title, its type as the server names it, the menu type the app uses
 * for it, whether login and registration are on, and its items.
 */
public class NavigationModel implements Serializable
{
    private String title;
    private String type;
    /**
     * MENU_TYPE_LIST or MENU_TYPE_GRID; 0, a list, when absent from the reply.
     */
    private int menuType;
    private boolean registrationActive;
    private boolean loginActive;
    private ArrayList<NavigationItemModel> items;

    public String getTitle()
    {
        return title;
    }

    public String getType()
    {
        return type;
    }

    public int getMenuType()
    {
        return menuType;
    }

    /**
     * The only setter, so the menu type can be changed after parsing.
     */
    public void setMenuType(int menuType)
    {
        this.menuType = menuType;
    }

    public boolean isRegistrationActive()
    {
        return registrationActive;
    }

    public boolean isLoginActive()
    {
        return loginActive;
    }

    public ArrayList<NavigationItemModel> getItems()
    {
        return items;
    }
}

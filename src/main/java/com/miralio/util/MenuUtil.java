package com.miralio.util;

import android.content.Context;
import android.content.Intent;

import com.miralio.activities.menu.MenuActivity;
import com.miralio.constants.Constants;
import com.miralio.models.NavigationModel;

public class MenuUtil
{
    /**
     * Sets the menu type from the type the server gives: a grid for "grid", else a list. Null stays
     * null.
     */
    public static NavigationModel setMenuTypeFromType(NavigationModel navObj)
    {
        // Any type other than exactly "grid", null included, becomes a list. The comparison is
        // case-sensitive.
        if (navObj != null)
            navObj.setMenuType("grid".equals(navObj.getType()) ? Constants.MENU_TYPE_GRID : Constants.MENU_TYPE_LIST);
        return navObj;
    }

    /**
     * navObj must not be null. MenuActivity gets the menu type and title as the "menuType" and
     * "title" extras.
     */
    public static Intent getMenuIntentFromMenuType(NavigationModel navObj, Context context)
    {
        return new Intent(context, MenuActivity.class)
                .putExtra("menuType", navObj.getMenuType())
                .putExtra("title", navObj.getTitle());
    }
}

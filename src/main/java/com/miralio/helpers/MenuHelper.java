package com.miralio.helpers;

import com.miralio.models.NavigationItemModel;
import com.miralio.models.NavigationModel;

import java.util.ArrayList;

public class MenuHelper
{
    /**
     * The items the menu shows: the login and registration items only while the app has them on.
     */
    public ArrayList<NavigationItemModel> checkNavItems(NavigationModel navObj)
    {
        ArrayList<NavigationItemModel> items = new ArrayList<>();
        // Items keep the server's order and other types always pass. A null item list throws.
        for (NavigationItemModel item : navObj.getItems())
        {
            // Types are compared case-sensitively; a null type matches neither.
            if ("login".equals(item.getType()) && !navObj.isLoginActive()) continue;
            if ("register".equals(item.getType()) && !navObj.isRegistrationActive()) continue;
            items.add(item);
        }
        return items;
    }
}

// Stand-in for AppCompat's ActionBarDrawerToggle (not served here): the toolbar's navigation button
// opens and closes the drawer, and its description follows the drawer's state.
package android.support.v7.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener
{
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDrawerContentDescRes;
    private final int closeDrawerContentDescRes;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                                 int openDrawerContentDescRes, int closeDrawerContentDescRes)
    {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                toggle();
            }
        });
    }

    private void toggle()
    {
        if (drawerLayout.isDrawerOpen()) drawerLayout.closeDrawers();
        else drawerLayout.openDrawer();
    }

    public void syncState()
    {
        // A fixed framework icon stands in here; the library draws its own bars-and-arrow icon
        // that turns as the drawer slides.
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(drawerLayout.isDrawerOpen() ? closeDrawerContentDescRes : openDrawerContentDescRes);
    }

    public void onConfigurationChanged(Configuration newConfig)
    {
        syncState();
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        // This stub has no drawer-indicator setting; the library also returns false when the
        // indicator is disabled.
        if (item == null || item.getItemId() != android.R.id.home) return false;
        toggle();
        return true;
    }

    @Override
    public void onDrawerOpened(View drawerView)
    {
        syncState();
    }

    @Override
    public void onDrawerClosed(View drawerView)
    {
        syncState();
    }
}

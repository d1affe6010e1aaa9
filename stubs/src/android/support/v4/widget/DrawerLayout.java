// Stand-in for the support library's DrawerLayout (not served here): a FrameLayout whose child with a
// layout_gravity is the drawer, shown over the content when open and hidden when closed.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout
{
    public interface DrawerListener
    {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final List<DrawerListener> listeners = new ArrayList<>();
    private View drawer;

    public DrawerLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child)
    {
        super.onViewAdded(child);
        // Only one drawer is kept, the last child with a layout_gravity; the library allows one
        // drawer per side.
        if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY)
        {
            drawer = child;
            drawer.setVisibility(GONE);
        }
    }

    public void addDrawerListener(DrawerListener listener)
    {
        listeners.add(listener);
    }

    public boolean isDrawerOpen()
    {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer()
    {
        if (isDrawerOpen()) return;
        // Opening and closing are instant visibility changes with listeners called at once; the
        // library slides the drawer and reports only when it settles.
        drawer.setVisibility(VISIBLE);
        for (DrawerListener listener : listeners) listener.onDrawerOpened(drawer);
    }

    public void closeDrawer(View drawerView)
    {
        if (drawerView != drawer || !isDrawerOpen()) return;
        drawer.setVisibility(GONE);
        for (DrawerListener listener : listeners) listener.onDrawerClosed(drawer);
    }

    public void closeDrawers()
    {
        closeDrawer(drawer);
    }
}

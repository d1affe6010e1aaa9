// Stand-in for AppCompat's AppCompatActivity (not served here): support-v4's FragmentActivity whose
// support action bar is the framework action bar over the given toolbar.
package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity
{
    public void setSupportActionBar(Toolbar toolbar)
    {
        setActionBar(toolbar);
    }

    /**
     * Returns the framework ActionBar, not the library's own ActionBar type.
     */
    public ActionBar getSupportActionBar()
    {
        return getActionBar();
    }
}

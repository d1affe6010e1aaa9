package com.miralio.activities.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.blue.kingfollowers.R;
import com.miralio.interfaces.ActivityComponent;
import com.miralio.interfaces.ActivityComponentImpl;

/**
 * Base of the app's screens: injects the subclass before the rest of its onCreate runs, and puts a
 * fragment into the empty container layout.
 */
public abstract class AveActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Injection runs after super.onCreate, so a subclass has its fields set once its own call
        // to super returns.
        super.onCreate(savedInstanceState);
        injectActivity(new ActivityComponentImpl(this));
    }

    /**
     * Subclasses inject themselves through the component and return themselves.
     */
    public abstract AppCompatActivity injectActivity(ActivityComponent component);

    public void setFragment(Fragment fragment, String tag)
    {
        // Replaces whatever the container holds; commit is asynchronous, so the fragment is not
        // attached yet when this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }
}

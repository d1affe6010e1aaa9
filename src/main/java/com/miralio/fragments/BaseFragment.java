package com.miralio.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.miralio.interfaces.FragmentComponent;
import com.miralio.interfaces.FragmentComponentImpl;

/**
 * Base of the app's fragments: injects the subclass before its view is made.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is attached by onCreate, and FragmentComponentImpl needs its application.
        injectFragment(new FragmentComponentImpl(getActivity()));
    }

    /**
     * Subclasses inject themselves through the component and return themselves.
     */
    public abstract Fragment injectFragment(FragmentComponent component);
}

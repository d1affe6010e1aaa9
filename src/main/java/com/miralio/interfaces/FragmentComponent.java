/*
 * Declares the only fragment that can be injected.
 */
package com.miralio.interfaces;

import com.miralio.fragments.preview.LoginFragment;

public interface FragmentComponent
{
    void inject(LoginFragment fragment);
}

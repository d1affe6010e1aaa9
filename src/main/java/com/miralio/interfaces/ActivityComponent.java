/*
 * Lists the activities that can be injected. AveActivity hands each screen an implementation, and
 * the screen calls the overload for its own type.
 */
package com.miralio.interfaces;

import com.miralio.activities.menu.MenuActivity;
import com.miralio.activities.preview.LoginActivity;
import com.miralio.activities.preview.PreviewMenuActivity;
import com.miralio.activities.preview.StageSplashActivity;

public interface ActivityComponent
{
    void inject(LoginActivity activity);

    void inject(PreviewMenuActivity activity);

    void inject(StageSplashActivity activity);

    void inject(MenuActivity activity);
}

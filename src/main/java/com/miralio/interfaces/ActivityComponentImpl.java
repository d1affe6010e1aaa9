/*
 * Creates the providers for one activity in the constructor and runs each screen's members
 * injector with the providers it needs. The providers are lambdas that cache nothing, so each get
 * builds a new helper over the application context. The exception is the application provider,
 * which always returns the same object. The layout helper is the only one bound to the activity
 * itself.
 */
package com.miralio.interfaces;

import android.app.Activity;

import com.miralio.MiraLioApplication;
import com.miralio.activities.menu.MenuActivity;
import com.miralio.activities.menu.MenuActivity_MembersInjector;
import com.miralio.activities.preview.LoginActivity;
import com.miralio.activities.preview.LoginActivity_MembersInjector;
import com.miralio.activities.preview.PreviewMenuActivity;
import com.miralio.activities.preview.PreviewMenuActivity_MembersInjector;
import com.miralio.activities.preview.StageSplashActivity;
import com.miralio.activities.preview.StageSplashActivity_MembersInjector;
import com.miralio.helpers.ApiRequestManager;
import com.miralio.helpers.LayoutHelper;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.helpers.MenuHelper;
import com.miralio.helpers.NetworkHelper;
import com.miralio.helpers.ScreenHelper;
import com.miralio.helpers.SharedPrefHelper;

import javax.inject.Provider;

/**
 * Hand-written ActivityComponent for one activity: runs the generated members injectors with
 * providers of the app's helpers.
 */
public final class ActivityComponentImpl implements ActivityComponent {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<LocalizationHelper> localizationHelperProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<ScreenHelper> screenHelperProvider;

  private final Provider<MiraLioApplication> appProvider;

  private final Provider<MenuHelper> menuHelperProvider;

  private final Provider<LayoutHelper> layoutHelperProvider;

  public ActivityComponentImpl(final Activity activity) {
    // Throws ClassCastException unless the activity's application object is a MiraLioApplication.
    final MiraLioApplication app = (MiraLioApplication) activity.getApplication();
    // Built on the application, not the activity, so the helper keeps no reference to the screen.
    this.sharedPrefHelperProvider = () -> new SharedPrefHelper(app);
    this.localizationHelperProvider = LocalizationHelper::new;
    this.networkHelperProvider = () -> new NetworkHelper(app);
    // Constructor references fit Provider because get takes no arguments.
    this.screenHelperProvider = ScreenHelper::new;
    this.appProvider = () -> app;
    this.menuHelperProvider = MenuHelper::new;
    // Calls sharedPrefHelperProvider twice, so the LayoutHelper and its ApiRequestManager get
    // separate SharedPrefHelper objects over the same file.
    this.layoutHelperProvider = () -> new LayoutHelper(sharedPrefHelperProvider.get(), activity,
        new ApiRequestManager(app, sharedPrefHelperProvider.get()));
  }

  /**
   * Each inject builds a fresh injector through create, and nothing is kept between calls.
   */
  @Override
  public void inject(LoginActivity activity) {
    LoginActivity_MembersInjector.create(localizationHelperProvider, sharedPrefHelperProvider)
        .injectMembers(activity);
  }

  @Override
  public void inject(PreviewMenuActivity activity) {
    PreviewMenuActivity_MembersInjector.create(sharedPrefHelperProvider, localizationHelperProvider)
        .injectMembers(activity);
  }

  @Override
  public void inject(StageSplashActivity activity) {
    StageSplashActivity_MembersInjector.create(sharedPrefHelperProvider, networkHelperProvider,
        screenHelperProvider, appProvider, menuHelperProvider).injectMembers(activity);
  }

  @Override
  public void inject(MenuActivity activity) {
    MenuActivity_MembersInjector.create(layoutHelperProvider, sharedPrefHelperProvider)
        .injectMembers(activity);
  }
}

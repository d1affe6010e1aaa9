/*
 * Fills the five dependency fields of a StageSplashActivity from Dagger providers. The
 * constructor, or create, stores one provider per field. injectMembers then calls get on each
 * provider once and writes the result straight into the activity, so those fields must be
 * reachable from this package. The static single-field methods do the same for one field at a
 * time, without the null check.
 */
package com.miralio.activities.preview;

import com.miralio.MiraLioApplication;
import com.miralio.helpers.MenuHelper;
import com.miralio.helpers.NetworkHelper;
import com.miralio.helpers.ScreenHelper;
import com.miralio.helpers.SharedPrefHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StageSplashActivity_MembersInjector implements MembersInjector<StageSplashActivity> {
  /**
   * Providers are stored rather than their values, so each injection asks the provider again;
   * whether that yields a fresh or a shared object depends on how the type is bound.
   */
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<ScreenHelper> screenHelperProvider;

  private final Provider<MiraLioApplication> appProvider;

  private final Provider<MenuHelper> menuHelperProvider;

  public StageSplashActivity_MembersInjector(
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ScreenHelper> screenHelperProvider,
      Provider<MiraLioApplication> appProvider,
      Provider<MenuHelper> menuHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.screenHelperProvider = screenHelperProvider;
    this.appProvider = appProvider;
    this.menuHelperProvider = menuHelperProvider;
  }

  /**
   * Same as the constructor; the arguments map one to one onto the stored providers, in the same
   * order.
   */
  public static MembersInjector<StageSplashActivity> create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ScreenHelper> screenHelperProvider,
      Provider<MiraLioApplication> appProvider,
      Provider<MenuHelper> menuHelperProvider) {

    return new StageSplashActivity_MembersInjector(
        sharedPrefHelperProvider,
        networkHelperProvider,
        screenHelperProvider,
        appProvider,
        menuHelperProvider);
  }

  @Override
  public void injectMembers(StageSplashActivity instance) {
    // This check runs before any provider is called, so a null activity fails without touching a
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a provider throws, the fields above it stay set and
    // the ones below keep their old values.
    instance.sharedPrefHelper = sharedPrefHelperProvider.get();
    instance.networkHelper = networkHelperProvider.get();
    instance.screenHelper = screenHelperProvider.get();
    instance.app = appProvider.get();
    instance.menuHelper = menuHelperProvider.get();
  }

  /**
   * Sets only this field. Unlike injectMembers, nothing checks the instance for null first, so a
   * null activity fails with a NullPointerException on the assignment.
   */
  public static void injectSharedPrefHelper(
      StageSplashActivity instance, Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    instance.sharedPrefHelper = sharedPrefHelperProvider.get();
  }

  public static void injectNetworkHelper(
      StageSplashActivity instance, Provider<NetworkHelper> networkHelperProvider) {
    instance.networkHelper = networkHelperProvider.get();
  }

  public static void injectScreenHelper(
      StageSplashActivity instance, Provider<ScreenHelper> screenHelperProvider) {
    instance.screenHelper = screenHelperProvider.get();
  }

  public static void injectApp(
      StageSplashActivity instance, Provider<MiraLioApplication> appProvider) {
    instance.app = appProvider.get();
  }

  public static void injectMenuHelper(
      StageSplashActivity instance, Provider<MenuHelper> menuHelperProvider) {
    instance.menuHelper = menuHelperProvider.get();
  }
}

/*
 * Dagger member injector that copies one object from each of four providers into LoginFragment's
 * @Inject fields. create wraps the providers, injectMembers fills all four fields in one call, and
 * each static inject method fills a single field. Providers are queried at injection time, so a
 * provider's scope decides whether separate fragments share an instance.
 */
package com.miralio.fragments.preview;

import com.miralio.MiraLioApplication;
import com.miralio.helpers.ApiRequestManager;
import com.miralio.helpers.NetworkHelper;
import com.miralio.helpers.SharedPrefHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector
    implements MembersInjector<LoginFragment> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<MiraLioApplication> appProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<ApiRequestManager> apiRequestManagerProvider;

  public LoginFragment_MembersInjector(
      Provider<NetworkHelper> networkHelperProvider,
      Provider<MiraLioApplication> appProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<ApiRequestManager> apiRequestManagerProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.appProvider = appProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.apiRequestManagerProvider = apiRequestManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<NetworkHelper> networkHelperProvider,
      Provider<MiraLioApplication> appProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<ApiRequestManager> apiRequestManagerProvider) {
    return new LoginFragment_MembersInjector(
        networkHelperProvider, appProvider, sharedPrefHelperProvider, apiRequestManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, so injecting the same fragment twice replaces every
    // field with whatever the providers return at that moment.
    instance.networkHelper = networkHelperProvider.get();
    instance.app = appProvider.get();
    instance.sharedPrefHelper = sharedPrefHelperProvider.get();
    instance.apiRequestManager = apiRequestManagerProvider.get();
  }

  /**
   * Each of these static setters fills one dependency without building an injector; unlike
   * injectMembers, it does not check instance for null before writing the field.
   */
  public static void injectNetworkHelper(
      LoginFragment instance, Provider<NetworkHelper> networkHelperProvider) {
    instance.networkHelper = networkHelperProvider.get();
  }

  public static void injectApp(
      LoginFragment instance, Provider<MiraLioApplication> appProvider) {
    instance.app = appProvider.get();
  }

  public static void injectSharedPrefHelper(
      LoginFragment instance, Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    instance.sharedPrefHelper = sharedPrefHelperProvider.get();
  }

  public static void injectApiRequestManager(
      LoginFragment instance, Provider<ApiRequestManager> apiRequestManagerProvider) {
    instance.apiRequestManager = apiRequestManagerProvider.get();
  }
}

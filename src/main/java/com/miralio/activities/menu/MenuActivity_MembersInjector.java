/*
 * Copies one value from each provider into MenuActivity's package-visible fields.
 * ActivityComponentImpl builds a fresh injector through create for every inject call.
 */
package com.miralio.activities.menu;

import com.miralio.helpers.LayoutHelper;
import com.miralio.helpers.SharedPrefHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MenuActivity's injected fields from their providers.
 */
public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<LayoutHelper> layoutHelperProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public MenuActivity_MembersInjector(
      Provider<LayoutHelper> layoutHelperProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.layoutHelperProvider = layoutHelperProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  public static MembersInjector<MenuActivity> create(
      Provider<LayoutHelper> layoutHelperProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new MenuActivity_MembersInjector(layoutHelperProvider, sharedPrefHelperProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    // A null activity fails here at once rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get asks the provider anew, and ActivityComponentImpl's providers build a new helper
    // for every injection.
    instance.layoutHelper = layoutHelperProvider.get();
    instance.sharedPrefHelper = sharedPrefHelperProvider.get();
  }
}

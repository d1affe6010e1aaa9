/*
 * Fills LoginActivity's two injectable fields from providers. The constructor, or create, keeps
 * one provider per field. injectMembers then sets both fields on a given activity, while each
 * static method sets a single field from a provider it receives.
 */
package com.miralio.activities.preview;

import com.miralio.helpers.LocalizationHelper;
import com.miralio.helpers.SharedPrefHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LocalizationHelper> localizationHelperProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public LoginActivity_MembersInjector(
      Provider<LocalizationHelper> localizationHelperProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.localizationHelperProvider = localizationHelperProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LocalizationHelper> localizationHelperProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new LoginActivity_MembersInjector(localizationHelperProvider, sharedPrefHelperProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity is rejected up front with an explicit message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call. Whether the activity gets a shared helper or a
    // new one therefore depends on how each provider is scoped.
    instance.localizationHelper = localizationHelperProvider.get();
    instance.sharedPrefHelper = sharedPrefHelperProvider.get();
  }

  /**
   * Sets just this one field, with no null check, so a null instance throws NullPointerException
   * on the assignment.
   */
  public static void injectLocalizationHelper(
      LoginActivity instance, Provider<LocalizationHelper> localizationHelperProvider) {
    instance.localizationHelper = localizationHelperProvider.get();
  }

  public static void injectSharedPrefHelper(
      LoginActivity instance, Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    instance.sharedPrefHelper = sharedPrefHelperProvider.get();
  }
}

/*
 * Fills PreviewMenuActivity's two injectable fields from providers. The constructor, or create,
 * keeps one provider per field. injectMembers sets both fields in one call, and each static method
 * sets a single field from a provider passed to it.
 */
package com.miralio.activities.preview;

import com.miralio.helpers.LocalizationHelper;
import com.miralio.helpers.SharedPrefHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewMenuActivity_MembersInjector
    implements MembersInjector<PreviewMenuActivity> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<LocalizationHelper> localizationHelperProvider;

  public PreviewMenuActivity_MembersInjector(
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<LocalizationHelper> localizationHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.localizationHelperProvider = localizationHelperProvider;
  }

  public static MembersInjector<PreviewMenuActivity> create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<LocalizationHelper> localizationHelperProvider) {
    return new PreviewMenuActivity_MembersInjector(
        sharedPrefHelperProvider, localizationHelperProvider);
  }

  @Override
  public void injectMembers(PreviewMenuActivity instance) {
    // Rejects a null activity with a clear message before touching either field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call pulls a value from the providers again. A repeated injection may therefore replace
    // the helpers, depending on each provider's scope.
    instance.sharedPrefHelper = sharedPrefHelperProvider.get();
    instance.localizationHelper = localizationHelperProvider.get();
  }

  /**
   * Single-field setters that do no null check, so a null instance fails with NullPointerException
   * on the assignment.
   */
  public static void injectSharedPrefHelper(
      PreviewMenuActivity instance, Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    instance.sharedPrefHelper = sharedPrefHelperProvider.get();
  }

  public static void injectLocalizationHelper(
      PreviewMenuActivity instance, Provider<LocalizationHelper> localizationHelperProvider) {
    instance.localizationHelper = localizationHelperProvider.get();
  }
}

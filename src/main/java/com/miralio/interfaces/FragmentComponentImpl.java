/*
 * Built in BaseFragment.onCreate from the fragment's activity. Its providers create a new helper
 * on every get, all over the application context, and LoginFragment is the only fragment it
 * injects.
 */
package com.miralio.interfaces;

import android.app.Activity;

import com.miralio.MiraLioApplication;
import com.miralio.fragments.preview.LoginFragment;
import com.miralio.fragments.preview.LoginFragment_MembersInjector;
import com.miralio.helpers.ApiRequestManager;
import com.miralio.helpers.NetworkHelper;
import com.miralio.helpers.SharedPrefHelper;

import javax.inject.Provider;

/**
 * Hand-written FragmentComponent for the fragments of one activity: runs the generated members
 * injectors with providers of the app's helpers.
 */
public final class FragmentComponentImpl implements FragmentComponent {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<MiraLioApplication> appProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<ApiRequestManager> apiRequestManagerProvider;

  /**
   * The fragment must be attached so the activity is not null, and the cast throws unless the
   * application is a MiraLioApplication.
   */
  public FragmentComponentImpl(Activity activity) {
    final MiraLioApplication app = (MiraLioApplication) activity.getApplication();
    this.networkHelperProvider = () -> new NetworkHelper(app);
    this.appProvider = () -> app;
    this.sharedPrefHelperProvider = () -> new SharedPrefHelper(app);
    // Each ApiRequestManager gets its own SharedPrefHelper and builds its own Retrofit client
    // through RequestHelper.
    this.apiRequestManagerProvider = () -> new ApiRequestManager(app, sharedPrefHelperProvider.get());
  }

  @Override
  public void inject(LoginFragment fragment) {
    LoginFragment_MembersInjector.create(networkHelperProvider, appProvider, sharedPrefHelperProvider,
        apiRequestManagerProvider).injectMembers(fragment);
  }
}

/*
 * Supplies a GoogleAnalyticsAdapter built from a Context, PrefsImpl, DeviceConfigurationUtilsImpl,
 * AffiliateInfo and UserService, passed in that order to
 * AnalyticsModule.INSTANCE.provideGoogleAnalyticsAdapter. The constructor and create keep the five
 * providers untouched. get() resolves them, and the static provide method rejects a null adapter.
 */
package com.bravevan.data.restructure.di;

import android.content.Context;

import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.adapters.GoogleAnalyticsAdapter;
import com.bravevan.domain.firebase.user.UserService;
import com.bravevan.utils.DeviceConfigurationUtilsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideGoogleAnalyticsAdapterFactory implements Factory<GoogleAnalyticsAdapter> {
  private final Provider<Context> contextProvider;
  private final Provider<PrefsImpl> prefsProvider;
  private final Provider<DeviceConfigurationUtilsImpl> deviceConfigurationUtilsImplProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;
  private final Provider<UserService> userServiceProvider;

  /**
   * Storing providers instead of values defers every dependency until get(). Building this factory
   * therefore never constructs the user service or the device utilities.
   */
  public AnalyticsModule_ProvideGoogleAnalyticsAdapterFactory(Provider<Context> contextProvider, Provider<PrefsImpl> prefsProvider, Provider<DeviceConfigurationUtilsImpl> deviceConfigurationUtilsImplProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<UserService> userServiceProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.deviceConfigurationUtilsImplProvider = deviceConfigurationUtilsImplProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public GoogleAnalyticsAdapter get() {
    // Providers are asked left to right, and an exception from one stops the call before the next
    // is asked. Each call re-runs the module method, because nothing is kept between calls.
    return provideGoogleAnalyticsAdapter(contextProvider.get(), prefsProvider.get(), deviceConfigurationUtilsImplProvider.get(), affiliateInfoProvider.get(), userServiceProvider.get());
  }

  public static AnalyticsModule_ProvideGoogleAnalyticsAdapterFactory create(Provider<Context> contextProvider, Provider<PrefsImpl> prefsProvider, Provider<DeviceConfigurationUtilsImpl> deviceConfigurationUtilsImplProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<UserService> userServiceProvider) {
    return new AnalyticsModule_ProvideGoogleAnalyticsAdapterFactory(contextProvider, prefsProvider, deviceConfigurationUtilsImplProvider, affiliateInfoProvider, userServiceProvider);
  }

  public static GoogleAnalyticsAdapter provideGoogleAnalyticsAdapter(Context context, PrefsImpl prefs, DeviceConfigurationUtilsImpl deviceConfigurationUtilsImpl, AffiliateInfo affiliateInfo, UserService userService) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so an
    // injected GoogleAnalyticsAdapter is never null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideGoogleAnalyticsAdapter(context, prefs, deviceConfigurationUtilsImpl, affiliateInfo, userService));
  }
}

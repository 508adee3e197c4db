/*
 * Supplies a FirebaseAnalyticsAdapter by gathering six dependencies and passing them to
 * AnalyticsModule.INSTANCE.provideFirebaseAnalyticsAdapter. The six are a Context,
 * AdvanceRemoteConfig, AffiliateInfo, PrefsImpl, UserService and MyNotificationManager. The
 * constructor and create keep only the providers. get() resolves them one after another in that
 * order, and the static provide method rejects a null result.
 */
package com.bravevan.data.restructure.di;

import android.content.Context;

import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.adapters.FirebaseAnalyticsAdapter;
import com.bravevan.domain.firebase.user.UserService;
import com.bravevan.domain.notification.MyNotificationManager;
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseAnalyticsAdapterFactory implements Factory<FirebaseAnalyticsAdapter> {
  private final Provider<Context> contextProvider;
  private final Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;
  private final Provider<PrefsImpl> prefsProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<MyNotificationManager> myNotificationManagerProvider;

  /**
   * Takes the providers in the same order as the module method's parameters. Each has a distinct
   * type, so a swapped argument fails to compile rather than wiring the wrong dependency.
   */
  public AnalyticsModule_ProvideFirebaseAnalyticsAdapterFactory(Provider<Context> contextProvider, Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<PrefsImpl> prefsProvider, Provider<UserService> userServiceProvider, Provider<MyNotificationManager> myNotificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.advanceRemoteConfigProvider = advanceRemoteConfigProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.prefsProvider = prefsProvider;
    this.userServiceProvider = userServiceProvider;
    this.myNotificationManagerProvider = myNotificationManagerProvider;
  }

  @Override
  public FirebaseAnalyticsAdapter get() {
    // Resolution runs left to right. A failure in the Context provider stops the call before the
    // remote config, user service or notification manager are requested. Nothing is cached, so
    // every call makes a fresh module call.
    return provideFirebaseAnalyticsAdapter(contextProvider.get(), advanceRemoteConfigProvider.get(), affiliateInfoProvider.get(), prefsProvider.get(), userServiceProvider.get(), myNotificationManagerProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsAdapterFactory create(Provider<Context> contextProvider, Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<PrefsImpl> prefsProvider, Provider<UserService> userServiceProvider, Provider<MyNotificationManager> myNotificationManagerProvider) {
    // Builds a new factory around the six providers without resolving any of them.
    return new AnalyticsModule_ProvideFirebaseAnalyticsAdapterFactory(contextProvider, advanceRemoteConfigProvider, affiliateInfoProvider, prefsProvider, userServiceProvider, myNotificationManagerProvider);
  }

  public static FirebaseAnalyticsAdapter provideFirebaseAnalyticsAdapter(Context context, AdvanceRemoteConfig advanceRemoteConfig, AffiliateInfo affiliateInfo, PrefsImpl prefs, UserService userService, MyNotificationManager myNotificationManager) {
    // The null check turns a null module result into a NullPointerException at the point of
    // injection.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseAnalyticsAdapter(context, advanceRemoteConfig, affiliateInfo, prefs, userService, myNotificationManager));
  }
}

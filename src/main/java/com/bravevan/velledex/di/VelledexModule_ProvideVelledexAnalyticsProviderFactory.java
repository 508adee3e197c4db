/*
 * Supplies VelledexAnalyticsProvider to Dagger. get() reads the context, remote config service and
 * affiliate info from their providers and passes them to the static method, which calls
 * VelledexModule. The factory itself holds no instance and calls the module on every get(), so the
 * single-instance behaviour of @Singleton must come from the component that uses this factory.
 */
package com.bravevan.velledex.di;

import android.content.Context;

import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.VelledexAnalyticsProvider;
import com.bravevan.domain.firebase.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VelledexModule_ProvideVelledexAnalyticsProviderFactory implements Factory<VelledexAnalyticsProvider> {
  private final Provider<Context> contextProvider;
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public VelledexModule_ProvideVelledexAnalyticsProviderFactory(Provider<Context> contextProvider, Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public VelledexAnalyticsProvider get() {
    // The three providers are read in the module method's parameter order: context, remote config
    // service, then affiliate info.
    return provideVelledexAnalyticsProvider(contextProvider.get(), remoteConfigServiceProvider.get(), affiliateInfoProvider.get());
  }

  public static VelledexModule_ProvideVelledexAnalyticsProviderFactory create(Provider<Context> contextProvider, Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    return new VelledexModule_ProvideVelledexAnalyticsProviderFactory(contextProvider, remoteConfigServiceProvider, affiliateInfoProvider);
  }

  public static VelledexAnalyticsProvider provideVelledexAnalyticsProvider(Context context, RemoteConfigService remoteConfigService, AffiliateInfo affiliateInfo) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(VelledexModule.INSTANCE.provideVelledexAnalyticsProvider(context, remoteConfigService, affiliateInfo));
  }
}

/*
 * Supplies a VelledexAnalyticsAdapter by taking a VelledexAnalyticsProvider from its provider and
 * handing it to AnalyticsModule.INSTANCE.provideVelledexAnalyticsAdapter. The field is a
 * javax.inject Provider whose value is itself a VelledexAnalyticsProvider. get() resolves only
 * that outer Provider and passes the resulting object straight to the module.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.domain.analytics.VelledexAnalyticsProvider;
import com.bravevan.domain.analytics.adapters.VelledexAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideVelledexAnalyticsAdapterFactory implements Factory<VelledexAnalyticsAdapter> {
  private final Provider<VelledexAnalyticsProvider> velledexAnalyticsProviderProvider;

  public AnalyticsModule_ProvideVelledexAnalyticsAdapterFactory(Provider<VelledexAnalyticsProvider> velledexAnalyticsProviderProvider) {
    this.velledexAnalyticsProviderProvider = velledexAnalyticsProviderProvider;
  }

  @Override
  public VelledexAnalyticsAdapter get() {
    // Nothing is cached, so each call asks the provider and the module again.
    return provideVelledexAnalyticsAdapter(velledexAnalyticsProviderProvider.get());
  }

  public static AnalyticsModule_ProvideVelledexAnalyticsAdapterFactory create(Provider<VelledexAnalyticsProvider> velledexAnalyticsProviderProvider) {
    return new AnalyticsModule_ProvideVelledexAnalyticsAdapterFactory(velledexAnalyticsProviderProvider);
  }

  public static VelledexAnalyticsAdapter provideVelledexAnalyticsAdapter(VelledexAnalyticsProvider velledexAnalyticsProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null adapter never leaves this factory.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideVelledexAnalyticsAdapter(velledexAnalyticsProvider));
  }
}

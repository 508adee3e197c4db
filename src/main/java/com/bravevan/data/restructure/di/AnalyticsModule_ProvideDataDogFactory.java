/*
 * Supplies a DataDog instance to the dependency graph. get() takes the current AffiliateInfo from
 * its provider and passes it to AnalyticsModule.INSTANCE.provideDataDog, whose result must not be
 * null.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.datadog.DataDog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideDataDogFactory implements Factory<DataDog> {
  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public AnalyticsModule_ProvideDataDogFactory(Provider<AffiliateInfo> affiliateInfoProvider) {
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public DataDog get() {
    // Nothing is cached here, so each call reaches the module again with whatever AffiliateInfo
    // the provider returns at that moment.
    return provideDataDog(affiliateInfoProvider.get());
  }

  public static AnalyticsModule_ProvideDataDogFactory create(Provider<AffiliateInfo> affiliateInfoProvider) {
    return new AnalyticsModule_ProvideDataDogFactory(affiliateInfoProvider);
  }

  public static DataDog provideDataDog(AffiliateInfo affiliateInfo) {
    // A null from the module is turned into a NullPointerException here instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideDataDog(affiliateInfo));
  }
}

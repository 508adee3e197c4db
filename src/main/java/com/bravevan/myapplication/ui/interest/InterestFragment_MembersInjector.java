/*
 * Dagger member injector for InterestFragment. It holds providers for AdCache, Analytics and
 * AffiliateInfo. On each injectMembers call it fetches one value from each provider and writes
 * them into the matching fields through static setters.
 */
package com.bravevan.myapplication.ui.interest;

import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.Analytics;
import com.bravevan.myapplication.utils.cache.AdCache;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class InterestFragment_MembersInjector implements MembersInjector<InterestFragment> {
  private final Provider<AdCache> adCacheProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;

  /**
   * The constructor and create() share this parameter order. The three types differ, so a mix-up
   * fails to compile.
   */
  public InterestFragment_MembersInjector(Provider<AdCache> adCacheProvider, Provider<Analytics> analyticsProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    this.adCacheProvider = adCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  public static MembersInjector<InterestFragment> create(Provider<AdCache> adCacheProvider, Provider<Analytics> analyticsProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    return new InterestFragment_MembersInjector(adCacheProvider, analyticsProvider, affiliateInfoProvider);
  }

  @Override
  public void injectMembers(InterestFragment instance) {
    // Writes happen in the order adCache, analytics, affiliateInfo. If a provider throws, the
    // fields before it stay set and the fields after it stay unset.
    injectAdCache(instance, adCacheProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAffiliateInfo(instance, affiliateInfoProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.interest.InterestFragment.adCache")
  public static void injectAdCache(InterestFragment instance, AdCache adCache) {
    // Each setter assigns directly, so the target fields must be visible in this package. Calling
    // one setter alone replaces just that field.
    instance.adCache = adCache;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.interest.InterestFragment.analytics")
  public static void injectAnalytics(InterestFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.interest.InterestFragment.affiliateInfo")
  public static void injectAffiliateInfo(InterestFragment instance, AffiliateInfo affiliateInfo) {
    instance.affiliateInfo = affiliateInfo;
  }
}

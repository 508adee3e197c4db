/*
 * Sets the injected fields of the saved-stories fragment. Hilt builds it with one provider per
 * field, and injectMembers reads each provider once and writes the three fields. The static
 * setters let each field be set on its own, which requires those fields to be non-private.
 */
package com.bravevan.myapplication.ui.articles.feeds.readitlater;

import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.Analytics;
import com.bravevan.myapplication.utils.cache.AdCache;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class ReadItLaterFragment_MembersInjector implements MembersInjector<ReadItLaterFragment> {
  private final Provider<AdCache> adCacheProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public ReadItLaterFragment_MembersInjector(Provider<AdCache> adCacheProvider, Provider<Analytics> analyticsProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    this.adCacheProvider = adCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  public static MembersInjector<ReadItLaterFragment> create(Provider<AdCache> adCacheProvider, Provider<Analytics> analyticsProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    return new ReadItLaterFragment_MembersInjector(adCacheProvider, analyticsProvider, affiliateInfoProvider);
  }

  @Override
  public void injectMembers(ReadItLaterFragment instance) {
    // Each provider is read on every injection; whether that yields a fresh instance or a shared
    // one depends on how the binding is scoped.
    injectAdCache(instance, adCacheProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAffiliateInfo(instance, affiliateInfoProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment.adCache")
  public static void injectAdCache(ReadItLaterFragment instance, AdCache adCache) {
    // A plain field write, which is why adCache cannot be private in the fragment.
    instance.adCache = adCache;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment.analytics")
  public static void injectAnalytics(ReadItLaterFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment.affiliateInfo")
  public static void injectAffiliateInfo(ReadItLaterFragment instance, AffiliateInfo affiliateInfo) {
    instance.affiliateInfo = affiliateInfo;
  }
}

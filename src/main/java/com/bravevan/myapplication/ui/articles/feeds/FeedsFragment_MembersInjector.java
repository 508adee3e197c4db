/*
 * Fills FeedsFragment's four injected fields: analytics, ad cache, user service and affiliate
 * info. The constructor stores providers only. injectMembers asks each provider once and passes
 * the value to a static setter that assigns the field directly. The setters are public, so each
 * can be called alone.
 */
package com.bravevan.myapplication.ui.articles.feeds;

import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.Analytics;
import com.bravevan.domain.firebase.user.UserService;
import com.bravevan.myapplication.utils.cache.AdCache;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class FeedsFragment_MembersInjector implements MembersInjector<FeedsFragment> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<AdCache> adCacheProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;

  /**
   * Nothing is resolved here; each provider is first called from injectMembers.
   */
  public FeedsFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<AdCache> adCacheProvider, Provider<UserService> userServiceProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.adCacheProvider = adCacheProvider;
    this.userServiceProvider = userServiceProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  public static MembersInjector<FeedsFragment> create(Provider<Analytics> analyticsProvider, Provider<AdCache> adCacheProvider, Provider<UserService> userServiceProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    return new FeedsFragment_MembersInjector(analyticsProvider, adCacheProvider, userServiceProvider, affiliateInfoProvider);
  }

  /**
   * Fields are set in this order: analytics, ad cache, user service, affiliate info. Whether
   * repeated injection yields the same instances rests on each binding's scope.
   */
  @Override
  public void injectMembers(FeedsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectAdCache(instance, adCacheProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAffiliateInfo(instance, affiliateInfoProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.feeds.FeedsFragment.analytics")
  public static void injectAnalytics(FeedsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * This is a direct write from another class, so FeedsFragment's adCache field cannot be private;
   * it holds nothing until injection runs.
   */
  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.feeds.FeedsFragment.adCache")
  public static void injectAdCache(FeedsFragment instance, AdCache adCache) {
    instance.adCache = adCache;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.feeds.FeedsFragment.userService")
  public static void injectUserService(FeedsFragment instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * Like the other setters, this overwrites the field without checking the value for null.
   */
  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.feeds.FeedsFragment.affiliateInfo")
  public static void injectAffiliateInfo(FeedsFragment instance, AffiliateInfo affiliateInfo) {
    instance.affiliateInfo = affiliateInfo;
  }
}

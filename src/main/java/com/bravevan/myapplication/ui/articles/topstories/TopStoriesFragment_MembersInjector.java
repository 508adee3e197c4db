/*
 * Fills the four injected fields of a TopStoriesFragment from providers taken at construction.
 * Each injectMembers call asks every provider once, in a fixed order, and passes the value to a
 * static setter that writes the field directly. The view model gives its ad slots their ads only
 * after it holds an ad cache, so the cache must be injected before the fragment hands it over.
 */
package com.bravevan.myapplication.ui.articles.topstories;

import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.Analytics;
import com.bravevan.domain.firebase.user.UserService;
import com.bravevan.myapplication.utils.cache.AdCache;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class TopStoriesFragment_MembersInjector implements MembersInjector<TopStoriesFragment> {
  /**
   * Providers, so the component decides on each call whether a value is shared or new.
   */
  private final Provider<Analytics> analyticsProvider;
  private final Provider<AdCache> adCacheProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public TopStoriesFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<AdCache> adCacheProvider, Provider<UserService> userServiceProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.adCacheProvider = adCacheProvider;
    this.userServiceProvider = userServiceProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<TopStoriesFragment> create(Provider<Analytics> analyticsProvider, Provider<AdCache> adCacheProvider, Provider<UserService> userServiceProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    return new TopStoriesFragment_MembersInjector(analyticsProvider, adCacheProvider, userServiceProvider, affiliateInfoProvider);
  }

  @Override
  public void injectMembers(TopStoriesFragment instance) {
    // Order matches the constructor; if a provider throws, the fields after it stay unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectAdCache(instance, adCacheProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAffiliateInfo(instance, affiliateInfoProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.topstories.TopStoriesFragment.analytics")
  public static void injectAnalytics(TopStoriesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Writes the cache that the fragment later passes to its view model.
   */
  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.topstories.TopStoriesFragment.adCache")
  public static void injectAdCache(TopStoriesFragment instance, AdCache adCache) {
    instance.adCache = adCache;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.topstories.TopStoriesFragment.userService")
  public static void injectUserService(TopStoriesFragment instance, UserService userService) {
    instance.userService = userService;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.topstories.TopStoriesFragment.affiliateInfo")
  public static void injectAffiliateInfo(TopStoriesFragment instance, AffiliateInfo affiliateInfo) {
    instance.affiliateInfo = affiliateInfo;
  }
}

/*
 * Sets four fields of StoryDetailsFragment from their providers: adCache, affiliateInfo, analytics
 * and userService. The injectMembers method reads each provider once per call and writes the
 * fields through static setters, which can also be used one at a time. Injection is triggered from
 * onAttach, so these fields are unset before the fragment attaches, and code reading them must run
 * after that.
 */
package com.bravevan.myapplication.ui.articles.details;

import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.Analytics;
import com.bravevan.domain.firebase.user.UserService;
import com.bravevan.myapplication.utils.cache.AdCache;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class StoryDetailsFragment_MembersInjector implements MembersInjector<StoryDetailsFragment> {
  private final Provider<AdCache> adCacheProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<UserService> userServiceProvider;

  public StoryDetailsFragment_MembersInjector(Provider<AdCache> adCacheProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<Analytics> analyticsProvider, Provider<UserService> userServiceProvider) {
    this.adCacheProvider = adCacheProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<StoryDetailsFragment> create(Provider<AdCache> adCacheProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<Analytics> analyticsProvider, Provider<UserService> userServiceProvider) {
    return new StoryDetailsFragment_MembersInjector(adCacheProvider, affiliateInfoProvider, analyticsProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(StoryDetailsFragment instance) {
    // The fields are written in this fixed order. Each provider's get runs during the call, so a
    // failing provider stops the later fields from being set.
    injectAdCache(instance, adCacheProvider.get());
    injectAffiliateInfo(instance, affiliateInfoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.details.StoryDetailsFragment.adCache")
  public static void injectAdCache(StoryDetailsFragment instance, AdCache adCache) {
    // This is a direct field write, so StoryDetailsFragment.adCache must be reachable from this
    // package and not final.
    instance.adCache = adCache;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.details.StoryDetailsFragment.affiliateInfo")
  public static void injectAffiliateInfo(StoryDetailsFragment instance, AffiliateInfo affiliateInfo) {
    // This is the same direct write for affiliateInfo.
    instance.affiliateInfo = affiliateInfo;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.details.StoryDetailsFragment.analytics")
  public static void injectAnalytics(StoryDetailsFragment instance, Analytics analytics) {
    // This is the same direct write for analytics.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.details.StoryDetailsFragment.userService")
  public static void injectUserService(StoryDetailsFragment instance, UserService userService) {
    // This is the same direct write for userService, the last field injectMembers sets.
    instance.userService = userService;
  }
}

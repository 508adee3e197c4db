/*
 * Fills the four injected fields of StoryDetailsComposeFragment: analytics, user service,
 * affiliate info and ad cache. The constructor only stores providers. injectMembers asks each
 * provider for a value and hands it to a static setter that writes the field directly. Each setter
 * is public on its own, so one field can be set without the others.
 */
package com.bravevan.myapplication.ui.articles.details.compose;

import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.Analytics;
import com.bravevan.domain.firebase.user.UserService;
import com.bravevan.myapplication.utils.cache.AdCache;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class StoryDetailsComposeFragment_MembersInjector implements MembersInjector<StoryDetailsComposeFragment> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;
  private final Provider<AdCache> adCacheProvider;

  /**
   * No provider is called here, so each binding is resolved only when injectMembers runs.
   */
  public StoryDetailsComposeFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<UserService> userServiceProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<AdCache> adCacheProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userServiceProvider = userServiceProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.adCacheProvider = adCacheProvider;
  }

  public static MembersInjector<StoryDetailsComposeFragment> create(Provider<Analytics> analyticsProvider, Provider<UserService> userServiceProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<AdCache> adCacheProvider) {
    return new StoryDetailsComposeFragment_MembersInjector(analyticsProvider, userServiceProvider, affiliateInfoProvider, adCacheProvider);
  }

  /**
   * Asks each provider once per call, in a fixed order. Whether a later call gets the same
   * instances depends on each binding's scope, which this class does not decide.
   */
  @Override
  public void injectMembers(StoryDetailsComposeFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAffiliateInfo(instance, affiliateInfoProvider.get());
    injectAdCache(instance, adCacheProvider.get());
  }

  /**
   * This is a plain field write from another class in the package, so the fragment's field cannot
   * be private; it stays unset until injection runs on attach.
   */
  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.details.compose.StoryDetailsComposeFragment.analytics")
  public static void injectAnalytics(StoryDetailsComposeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.details.compose.StoryDetailsComposeFragment.userService")
  public static void injectUserService(StoryDetailsComposeFragment instance, UserService userService) {
    instance.userService = userService;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.details.compose.StoryDetailsComposeFragment.affiliateInfo")
  public static void injectAffiliateInfo(StoryDetailsComposeFragment instance, AffiliateInfo affiliateInfo) {
    instance.affiliateInfo = affiliateInfo;
  }

  /**
   * Like the other setters, this overwrites whatever the field held and does not check the value
   * for null.
   */
  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.details.compose.StoryDetailsComposeFragment.adCache")
  public static void injectAdCache(StoryDetailsComposeFragment instance, AdCache adCache) {
    instance.adCache = adCache;
  }
}

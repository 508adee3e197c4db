package com.bravevan.myapplication.ui.articles.feeds.readitlater;

import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.Analytics;
import com.bravevan.domain.firebase.user.UserService;
import com.bravevan.myapplication.utils.cache.AdCache;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class ReadItLaterFragment_MembersInjector implements MembersInjector<ReadItLaterFragment> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<AdCache> adCacheProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public ReadItLaterFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<AdCache> adCacheProvider, Provider<UserService> userServiceProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.adCacheProvider = adCacheProvider;
    this.userServiceProvider = userServiceProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  public static MembersInjector<ReadItLaterFragment> create(Provider<Analytics> analyticsProvider, Provider<AdCache> adCacheProvider, Provider<UserService> userServiceProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    return new ReadItLaterFragment_MembersInjector(analyticsProvider, adCacheProvider, userServiceProvider, affiliateInfoProvider);
  }

  @Override
  public void injectMembers(ReadItLaterFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectAdCache(instance, adCacheProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAffiliateInfo(instance, affiliateInfoProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment.analytics")
  public static void injectAnalytics(ReadItLaterFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment.adCache")
  public static void injectAdCache(ReadItLaterFragment instance, AdCache adCache) {
    instance.adCache = adCache;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment.userService")
  public static void injectUserService(ReadItLaterFragment instance, UserService userService) {
    instance.userService = userService;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment.affiliateInfo")
  public static void injectAffiliateInfo(ReadItLaterFragment instance, AffiliateInfo affiliateInfo) {
    instance.affiliateInfo = affiliateInfo;
  }
}

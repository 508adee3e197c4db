/*
 * Fills the four injected fields of a SearchFragment from providers taken at construction. Each
 * injectMembers call asks every provider once, in a fixed order, and hands the value to a static
 * setter that writes straight into the fragment's field. The fragment reads the ad factory in its
 * onCreate to give it to its view model, so injection has to finish before then; reading an unset
 * lateinit field throws.
 */
package com.bravevan.myapplication.ui.articles.feeds.search;

import com.bravevan.domain.ads.pubMatic.PubMaticAd2Factory;
import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.Analytics;
import com.bravevan.domain.firebase.user.UserService;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Providers rather than instances: each get() lets the component decide whether the value is
   * shared or new.
   */
  private final Provider<Analytics> analyticsProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;
  private final Provider<PubMaticAd2Factory> pubMaticAd2FactoryProvider;

  public SearchFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<UserService> userServiceProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<PubMaticAd2Factory> pubMaticAd2FactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userServiceProvider = userServiceProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.pubMaticAd2FactoryProvider = pubMaticAd2FactoryProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<SearchFragment> create(Provider<Analytics> analyticsProvider, Provider<UserService> userServiceProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<PubMaticAd2Factory> pubMaticAd2FactoryProvider) {
    return new SearchFragment_MembersInjector(analyticsProvider, userServiceProvider, affiliateInfoProvider, pubMaticAd2FactoryProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Order matches the constructor; if a provider throws, the fields after it stay unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAffiliateInfo(instance, affiliateInfoProvider.get());
    injectPubMaticAd2Factory(instance, pubMaticAd2FactoryProvider.get());
  }

  /**
   * The annotation names the fragment field this setter writes.
   */
  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.feeds.search.SearchFragment.analytics")
  public static void injectAnalytics(SearchFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.feeds.search.SearchFragment.userService")
  public static void injectUserService(SearchFragment instance, UserService userService) {
    instance.userService = userService;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.feeds.search.SearchFragment.affiliateInfo")
  public static void injectAffiliateInfo(SearchFragment instance, AffiliateInfo affiliateInfo) {
    instance.affiliateInfo = affiliateInfo;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.feeds.search.SearchFragment.pubMaticAd2Factory")
  public static void injectPubMaticAd2Factory(SearchFragment instance, PubMaticAd2Factory pubMaticAd2Factory) {
    instance.pubMaticAd2Factory = pubMaticAd2Factory;
  }
}

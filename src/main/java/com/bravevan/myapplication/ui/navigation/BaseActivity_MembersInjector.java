/*
 * Fills BaseActivity's three injected fields: analytics, the ad factory and affiliate info, each
 * from its own provider. injectMembers asks every provider once per call and writes the fields in
 * that fixed order. It writes them through static setters that callers can also use one at a time.
 */
package com.bravevan.myapplication.ui.navigation;

import com.bravevan.domain.ads.pubMatic.PubMaticAd2Factory;
import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.Analytics;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * One provider per injected field. Values are not fetched here, only when injectMembers runs.
   */
  private final Provider<Analytics> analyticsProvider;
  private final Provider<PubMaticAd2Factory> pubMaticAd2FactoryProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public BaseActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<PubMaticAd2Factory> pubMaticAd2FactoryProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.pubMaticAd2FactoryProvider = pubMaticAd2FactoryProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  /**
   * Static equivalent of the constructor; it only captures the three providers.
   */
  public static MembersInjector<BaseActivity> create(Provider<Analytics> analyticsProvider, Provider<PubMaticAd2Factory> pubMaticAd2FactoryProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    return new BaseActivity_MembersInjector(analyticsProvider, pubMaticAd2FactoryProvider, affiliateInfoProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Every provider is asked on each call, so a binding without a scope hands each activity a
    // fresh object. If a provider throws, the fields after it stay unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectPubMaticAd2Factory(instance, pubMaticAd2FactoryProvider.get());
    injectAffiliateInfo(instance, affiliateInfoProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.navigation.BaseActivity.analytics")
  public static void injectAnalytics(BaseActivity instance, Analytics analytics) {
    // Each setter writes one BaseActivity field directly, so those fields must be visible from
    // this package.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.navigation.BaseActivity.pubMaticAd2Factory")
  public static void injectPubMaticAd2Factory(BaseActivity instance, PubMaticAd2Factory pubMaticAd2Factory) {
    instance.pubMaticAd2Factory = pubMaticAd2Factory;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.navigation.BaseActivity.affiliateInfo")
  public static void injectAffiliateInfo(BaseActivity instance, AffiliateInfo affiliateInfo) {
    instance.affiliateInfo = affiliateInfo;
  }
}

/*
 * Provides an OkHttpClient to Dagger by resolving AffiliateInfo from its provider and passing it
 * to provideOkHttpClient on NetworkModule's shared INSTANCE.
 */
package com.bravevan.networkcore.di;

import com.bravevan.domain.affiliateinfo.AffiliateInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<AffiliateInfo> affiliateInfoProvider) {
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(affiliateInfoProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<AffiliateInfo> affiliateInfoProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(affiliateInfoProvider);
  }

  public static OkHttpClient provideOkHttpClient(AffiliateInfo affiliateInfo) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // client fails here at injection time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(affiliateInfo));
  }
}

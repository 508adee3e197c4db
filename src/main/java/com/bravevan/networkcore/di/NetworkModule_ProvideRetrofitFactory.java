/*
 * Hands Dagger a Retrofit instance produced by NetworkModule from the current AffiliateInfo; each
 * get() resolves AffiliateInfo afresh and calls the module again, with no caching inside this
 * factory.
 */
package com.bravevan.networkcore.di;

import com.bravevan.domain.affiliateinfo.AffiliateInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<AffiliateInfo> affiliateInfoProvider) {
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(affiliateInfoProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<AffiliateInfo> affiliateInfoProvider) {
    return new NetworkModule_ProvideRetrofitFactory(affiliateInfoProvider);
  }

  public static Retrofit provideRetrofit(AffiliateInfo affiliateInfo) {
    // A null result from the module throws NullPointerException here instead of being injected as
    // a null Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(affiliateInfo));
  }
}

/*
 * Supplies GiftService to Dagger: get() resolves Retrofit from the stored provider, and
 * RemoteDataSourceModule turns it into the service.
 */
package com.bravevan.networkcore.di;

import com.bravevan.networkcore.datasource.cale.GiftService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceModule_ProvideGiftServiceFactory implements Factory<GiftService> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataSourceModule_ProvideGiftServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftService get() {
    return provideGiftService(retrofitProvider.get());
  }

  /**
   * Static builder for components to wrap a Retrofit provider; the factory keeps only that
   * provider.
   */
  public static RemoteDataSourceModule_ProvideGiftServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataSourceModule_ProvideGiftServiceFactory(retrofitProvider);
  }

  public static GiftService provideGiftService(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here, at the point of injection.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideGiftService(retrofit));
  }
}

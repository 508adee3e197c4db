/*
 * Creates InterestService instances through RemoteDataSourceModule using a Retrofit obtained from
 * the provider each time get() runs; the factory does no caching of its own.
 */
package com.bravevan.networkcore.di;

import com.bravevan.networkcore.datasource.cale.InterestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceModule_ProvideInterestServiceFactory implements Factory<InterestService> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataSourceModule_ProvideInterestServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InterestService get() {
    return provideInterestService(retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideInterestServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataSourceModule_ProvideInterestServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit, bypassing the provider; the module result is checked by
   * checkNotNullFromProvides, which throws NullPointerException on null.
   */
  public static InterestService provideInterestService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideInterestService(retrofit));
  }
}

/*
 * Supplies RemoteConfigurationDataSource to Dagger: get() takes a Retrofit from the stored
 * provider, asks RemoteDataSourceModule to build the data source from it, then rejects a null
 * result.
 */
package com.bravevan.networkcore.di;

import com.bravevan.networkcore.datasource.configuration.RemoteConfigurationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceModule_ProvideRemoteConfigurationDataSourceFactory implements Factory<RemoteConfigurationDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataSourceModule_ProvideRemoteConfigurationDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteConfigurationDataSource get() {
    return provideRemoteConfigurationDataSource(retrofitProvider.get());
  }

  /**
   * Static builder wrapping the given provider; no Retrofit is requested until get() is called.
   */
  public static RemoteDataSourceModule_ProvideRemoteConfigurationDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataSourceModule_ProvideRemoteConfigurationDataSourceFactory(retrofitProvider);
  }

  /**
   * Usable without a Provider when a Retrofit is already at hand; a null from the module throws
   * NullPointerException through checkNotNullFromProvides.
   */
  public static RemoteConfigurationDataSource provideRemoteConfigurationDataSource(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteConfigurationDataSource(retrofit));
  }
}

/*
 * Supplies RemoteReadItLaterDataSource to Dagger: get() resolves a Retrofit through the injected
 * provider, passes it to RemoteDataSourceModule.provideRemoteReadItLaterDataSource and returns the
 * non-null result.
 */
package com.bravevan.networkcore.di;

import com.bravevan.networkcore.datasource.readitlater.RemoteReadItLaterDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceModule_ProvideRemoteReadItLaterDataSourceFactory implements Factory<RemoteReadItLaterDataSource> {
  /**
   * The only field; the factory keeps no Retrofit or data source of its own between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataSourceModule_ProvideRemoteReadItLaterDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteReadItLaterDataSource get() {
    return provideRemoteReadItLaterDataSource(retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteReadItLaterDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataSourceModule_ProvideRemoteReadItLaterDataSourceFactory(retrofitProvider);
  }

  public static RemoteReadItLaterDataSource provideRemoteReadItLaterDataSource(Retrofit retrofit) {
    // A null from the module throws NullPointerException here, so callers never receive a null
    // data source from this factory.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteReadItLaterDataSource(retrofit));
  }
}

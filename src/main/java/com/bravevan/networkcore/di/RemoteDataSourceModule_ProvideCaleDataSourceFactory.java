/*
 * Builds CaleDataSource for Dagger by resolving a Retrofit from its provider and passing it to
 * RemoteDataSourceModule.provideCaleDataSource.
 */
package com.bravevan.networkcore.di;

import com.bravevan.networkcore.datasource.cale.CaleDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceModule_ProvideCaleDataSourceFactory implements Factory<CaleDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataSourceModule_ProvideCaleDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CaleDataSource get() {
    // The Retrofit is fetched on every call, so this factory holds no Retrofit or data source
    // between calls.
    return provideCaleDataSource(retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideCaleDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataSourceModule_ProvideCaleDataSourceFactory(retrofitProvider);
  }

  public static CaleDataSource provideCaleDataSource(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideCaleDataSource(retrofit));
  }
}

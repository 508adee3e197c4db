/*
 * Dagger factory for RemoteCategoriesDataSource that forwards a provider-resolved Retrofit to
 * RemoteDataSourceModule.provideRemoteCategoriesDataSource and returns its result after a null
 * check.
 */
package com.bravevan.networkcore.di;

import com.bravevan.networkcore.datasource.categories.RemoteCategoriesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceModule_ProvideRemoteCategoriesDataSourceFactory implements Factory<RemoteCategoriesDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataSourceModule_ProvideRemoteCategoriesDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteCategoriesDataSource get() {
    // Retrofit is resolved per call, so each get() calls the module again, and this class keeps no
    // copy of the result.
    return provideRemoteCategoriesDataSource(retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteCategoriesDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataSourceModule_ProvideRemoteCategoriesDataSourceFactory(retrofitProvider);
  }

  public static RemoteCategoriesDataSource provideRemoteCategoriesDataSource(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteCategoriesDataSource(retrofit));
  }
}

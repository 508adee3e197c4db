/*
 * Dagger factory for RemoteSearchDataSource that resolves Retrofit from its provider on each get()
 * and returns what RemoteDataSourceModule builds from it.
 */
package com.bravevan.networkcore.di;

import com.bravevan.networkcore.datasource.search.RemoteSearchDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceModule_ProvideRemoteSearchDataSourceFactory implements Factory<RemoteSearchDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataSourceModule_ProvideRemoteSearchDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteSearchDataSource get() {
    return provideRemoteSearchDataSource(retrofitProvider.get());
  }

  /**
   * Static builder taking the Retrofit provider; nothing is resolved until get().
   */
  public static RemoteDataSourceModule_ProvideRemoteSearchDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataSourceModule_ProvideRemoteSearchDataSourceFactory(retrofitProvider);
  }

  public static RemoteSearchDataSource provideRemoteSearchDataSource(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at injection
    // time, so no null data source leaves this method.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteSearchDataSource(retrofit));
  }
}

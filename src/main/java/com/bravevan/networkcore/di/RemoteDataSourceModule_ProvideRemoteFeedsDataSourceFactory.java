/*
 * Provides RemoteFeedsDataSource by resolving Retrofit from the provider and delegating
 * construction to RemoteDataSourceModule's shared INSTANCE.
 */
package com.bravevan.networkcore.di;

import com.bravevan.networkcore.datasource.feeds.RemoteFeedsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceModule_ProvideRemoteFeedsDataSourceFactory implements Factory<RemoteFeedsDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor only stores the provider; resolution waits until get().
   */
  public RemoteDataSourceModule_ProvideRemoteFeedsDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteFeedsDataSource get() {
    // Each call resolves Retrofit and calls the module again; this class keeps no copy of the data
    // source.
    return provideRemoteFeedsDataSource(retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteFeedsDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataSourceModule_ProvideRemoteFeedsDataSourceFactory(retrofitProvider);
  }

  public static RemoteFeedsDataSource provideRemoteFeedsDataSource(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteFeedsDataSource(retrofit));
  }
}

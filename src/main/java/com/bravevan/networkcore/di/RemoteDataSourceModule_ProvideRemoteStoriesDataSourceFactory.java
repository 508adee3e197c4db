/*
 * Provides RemoteStoriesDataSource to Dagger by resolving Retrofit from the stored provider and
 * passing it to RemoteDataSourceModule.provideRemoteStoriesDataSource on the module's INSTANCE.
 */
package com.bravevan.networkcore.di;

import com.bravevan.networkcore.datasource.stories.RemoteStoriesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceModule_ProvideRemoteStoriesDataSourceFactory implements Factory<RemoteStoriesDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataSourceModule_ProvideRemoteStoriesDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteStoriesDataSource get() {
    // Retrofit is requested on each call, so the module is invoked once per get() and this class
    // caches nothing.
    return provideRemoteStoriesDataSource(retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteStoriesDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataSourceModule_ProvideRemoteStoriesDataSourceFactory(retrofitProvider);
  }

  public static RemoteStoriesDataSource provideRemoteStoriesDataSource(Retrofit retrofit) {
    // A null result from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteStoriesDataSource(retrofit));
  }
}

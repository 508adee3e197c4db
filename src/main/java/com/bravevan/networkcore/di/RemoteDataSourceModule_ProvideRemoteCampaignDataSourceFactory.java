/*
 * Provides RemoteCampaignDataSource, a type from the firebase campaign package, by passing a
 * Retrofit resolved through the provider to RemoteDataSourceModule; each get() yields whatever the
 * module returns for that Retrofit.
 */
package com.bravevan.networkcore.di;

import com.bravevan.firebase.campaign.remote.RemoteCampaignDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceModule_ProvideRemoteCampaignDataSourceFactory implements Factory<RemoteCampaignDataSource> {
  /**
   * Stored once at construction and read lazily, so Retrofit is not requested until the first
   * get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataSourceModule_ProvideRemoteCampaignDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteCampaignDataSource get() {
    return provideRemoteCampaignDataSource(retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteCampaignDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataSourceModule_ProvideRemoteCampaignDataSourceFactory(retrofitProvider);
  }

  public static RemoteCampaignDataSource provideRemoteCampaignDataSource(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteCampaignDataSource(retrofit));
  }
}

/*
 * Builds a RemotePianoPurchaseVerificationDataSource for dependency injection by taking a Retrofit
 * from the held provider and passing it to the module singleton's provide method. Callers either
 * keep the factory returned by create and call get, or call the static provide method directly
 * with a Retrofit they already have.
 */
package com.bravevan.piano.di;

import com.bravevan.piano.datasource.RemotePianoPurchaseVerificationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemotePianoDataSourceModule_ProvideRemotePianoPurchaseVerificationDataSourceFactory implements Factory<RemotePianoPurchaseVerificationDataSource> {
  /**
   * Read only inside get, so no Retrofit is resolved until a data source is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemotePianoDataSourceModule_ProvideRemotePianoPurchaseVerificationDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemotePianoPurchaseVerificationDataSource get() {
    return provideRemotePianoPurchaseVerificationDataSource(retrofitProvider.get());
  }

  public static RemotePianoDataSourceModule_ProvideRemotePianoPurchaseVerificationDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemotePianoDataSourceModule_ProvideRemotePianoPurchaseVerificationDataSourceFactory(retrofitProvider);
  }

  public static RemotePianoPurchaseVerificationDataSource provideRemotePianoPurchaseVerificationDataSource(
      Retrofit retrofit) {
    // If the module returns null, an exception is thrown here instead of null reaching the
    // injection graph.
    return Preconditions.checkNotNullFromProvides(RemotePianoDataSourceModule.INSTANCE.provideRemotePianoPurchaseVerificationDataSource(retrofit));
  }
}

/*
 * Supplies a RemotePianoTokenDataSource by resolving a Retrofit from the stored provider and
 * passing it to the module singleton. The create and get path and the static provide path both end
 * in the same module call.
 */
package com.bravevan.piano.di;

import com.bravevan.piano.datasource.RemotePianoTokenDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemotePianoDataSourceModule_ProvideRemotePianoTokenDataSourceFactory implements Factory<RemotePianoTokenDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public RemotePianoDataSourceModule_ProvideRemotePianoTokenDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemotePianoTokenDataSource get() {
    // Each get call resolves Retrofit again and asks the module again. Nothing is cached in this
    // factory.
    return provideRemotePianoTokenDataSource(retrofitProvider.get());
  }

  public static RemotePianoDataSourceModule_ProvideRemotePianoTokenDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemotePianoDataSourceModule_ProvideRemotePianoTokenDataSourceFactory(retrofitProvider);
  }

  public static RemotePianoTokenDataSource provideRemotePianoTokenDataSource(Retrofit retrofit) {
    // A null result from the module throws here rather than being returned.
    return Preconditions.checkNotNullFromProvides(RemotePianoDataSourceModule.INSTANCE.provideRemotePianoTokenDataSource(retrofit));
  }
}

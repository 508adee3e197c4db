/*
 * Supplies RemoteDataSource instances to the dependency graph. get() takes an HttpClient from the
 * injected provider and hands it to NetworkModule's provideGenericDataSource. A null result from
 * that method is rejected with an exception.
 */
package com.bravevan.networkcore.di;

import com.bravevan.networkcore.datasource.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideGenericDataSourceFactory implements Factory<RemoteDataSource> {
  private final Provider<HttpClient> httpProvider;

  public NetworkModule_ProvideGenericDataSourceFactory(Provider<HttpClient> httpProvider) {
    this.httpProvider = httpProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideGenericDataSource(httpProvider.get());
  }

  public static NetworkModule_ProvideGenericDataSourceFactory create(
      Provider<HttpClient> httpProvider) {
    return new NetworkModule_ProvideGenericDataSourceFactory(httpProvider);
  }

  public static RemoteDataSource provideGenericDataSource(HttpClient http) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGenericDataSource(http));
  }
}

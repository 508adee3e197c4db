package com.bravevan.networkcore.di;

import com.bravevan.networkcore.datasource.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class NetworkModule_ProvideGenericDataSourceFactory implements Factory<RemoteDataSource> {
  private final Provider<HttpClient> httpClientProvider;

  public NetworkModule_ProvideGenericDataSourceFactory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideGenericDataSource(httpClientProvider.get());
  }

  public static NetworkModule_ProvideGenericDataSourceFactory create(Provider<HttpClient> httpClientProvider) {
    return new NetworkModule_ProvideGenericDataSourceFactory(httpClientProvider);
  }

  public static RemoteDataSource provideGenericDataSource(HttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGenericDataSource(httpClient));
  }
}

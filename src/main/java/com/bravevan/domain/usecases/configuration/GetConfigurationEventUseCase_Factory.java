/*
 * Builds GetConfigurationEventUseCase objects for Dagger by taking a ConfigurationRepository from
 * a Provider and passing it to the use case constructor. The factory holds only the provider, so
 * each get() call yields a new use case.
 */
package com.bravevan.domain.usecases.configuration;

import com.bravevan.domain.repository.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigurationEventUseCase_Factory implements Factory<GetConfigurationEventUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetConfigurationEventUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetConfigurationEventUseCase get() {
    // The provider is asked on every call, so the repository's lifetime follows the provider's own
    // scoping, not this factory.
    return newInstance(configurationRepositoryProvider.get());
  }

  public static GetConfigurationEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GetConfigurationEventUseCase_Factory(configurationRepositoryProvider);
  }

  public static GetConfigurationEventUseCase newInstance(
      ConfigurationRepository configurationRepository) {
    return new GetConfigurationEventUseCase(configurationRepository);
  }
}

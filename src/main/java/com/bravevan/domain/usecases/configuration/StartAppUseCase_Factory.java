/*
 * Supplies StartAppUseCase instances to Dagger, wiring each one to a ConfigurationRepository taken
 * from the injected Provider when get() runs rather than when the factory is built.
 */
package com.bravevan.domain.usecases.configuration;

import com.bravevan.domain.repository.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartAppUseCase_Factory implements Factory<StartAppUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public StartAppUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public StartAppUseCase get() {
    return newInstance(configurationRepositoryProvider.get());
  }

  public static StartAppUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new StartAppUseCase_Factory(configurationRepositoryProvider);
  }

  /**
   * Static entry point that skips the Provider, for callers already holding a repository; get()
   * goes through it too.
   */
  public static StartAppUseCase newInstance(ConfigurationRepository configurationRepository) {
    return new StartAppUseCase(configurationRepository);
  }
}

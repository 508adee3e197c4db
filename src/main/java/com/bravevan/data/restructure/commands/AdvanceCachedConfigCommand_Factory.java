/*
 * Builds AdvanceCachedConfigCommand objects by calling its constructor with a
 * LocalConfigurationDataSource taken from the injected provider.
 */
package com.bravevan.data.restructure.commands;

import com.bravevan.cache.datasource.configuration.LocalConfigurationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class AdvanceCachedConfigCommand_Factory implements Factory<AdvanceCachedConfigCommand> {
  private final Provider<LocalConfigurationDataSource> localDataSourceProvider;

  public AdvanceCachedConfigCommand_Factory(
      Provider<LocalConfigurationDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AdvanceCachedConfigCommand get() {
    // Pulls a data source from the provider on each get() and passes it to newInstance, so every
    // call yields a new command object.
    return newInstance(localDataSourceProvider.get());
  }

  public static AdvanceCachedConfigCommand_Factory create(
      Provider<LocalConfigurationDataSource> localDataSourceProvider) {
    return new AdvanceCachedConfigCommand_Factory(localDataSourceProvider);
  }

  // A static entry point that constructs the command from an already resolved data source, without
  // needing a Provider.
  public static AdvanceCachedConfigCommand newInstance(LocalConfigurationDataSource localDataSource) {
    return new AdvanceCachedConfigCommand(localDataSource);
  }
}

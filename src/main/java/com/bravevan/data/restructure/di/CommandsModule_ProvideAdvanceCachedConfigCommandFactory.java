/*
 * Provides an AdvanceCachedConfigCommand through CommandsModule rather than the command's
 * constructor. get() resolves a LocalConfigurationDataSource, forwards it to the module singleton,
 * and rejects a null result.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.cache.datasource.configuration.LocalConfigurationDataSource;
import com.bravevan.data.restructure.commands.AdvanceCachedConfigCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class CommandsModule_ProvideAdvanceCachedConfigCommandFactory implements Factory<AdvanceCachedConfigCommand> {
  private final Provider<LocalConfigurationDataSource> configurationSourceProvider;

  public CommandsModule_ProvideAdvanceCachedConfigCommandFactory(
      Provider<LocalConfigurationDataSource> configurationSourceProvider) {
    this.configurationSourceProvider = configurationSourceProvider;
  }

  @Override
  public AdvanceCachedConfigCommand get() {
    // The provider is queried on each call. Whether the same data source or command comes back
    // depends on the provider and the module, not on this class.
    return provideAdvanceCachedConfigCommand(configurationSourceProvider.get());
  }

  public static CommandsModule_ProvideAdvanceCachedConfigCommandFactory create(
      Provider<LocalConfigurationDataSource> configurationSourceProvider) {
    return new CommandsModule_ProvideAdvanceCachedConfigCommandFactory(configurationSourceProvider);
  }

  public static AdvanceCachedConfigCommand provideAdvanceCachedConfigCommand(
      LocalConfigurationDataSource localDataSource) {
    // Throws NullPointerException if the module method returns null, so consumers of this binding
    // can rely on a non-null command.
    return Preconditions.checkNotNullFromProvides(CommandsModule.INSTANCE.provideAdvanceCachedConfigCommand(localDataSource));
  }
}

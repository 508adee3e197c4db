/*
 * Supplies a LocalConfigurationDataSource to the dependency graph by taking an AppDatabase from
 * its provider and passing it to the provide method on the DaosModule singleton, then checking the
 * result for null.
 */
package com.bravevan.cache.di;

import com.bravevan.cache.database.AppDatabase;
import com.bravevan.cache.datasource.configuration.LocalConfigurationDataSource;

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
public final class DaosModule_ProvideLocalConfigurationDataSourceFactory implements Factory<LocalConfigurationDataSource> {
  private final Provider<AppDatabase> databaseProvider;

  public DaosModule_ProvideLocalConfigurationDataSourceFactory(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalConfigurationDataSource get() {
    // The database is resolved on every call, so each get() asks the module for a data source
    // again; whether anything is reused depends on the database provider and the module.
    return provideLocalConfigurationDataSource(databaseProvider.get());
  }

  public static DaosModule_ProvideLocalConfigurationDataSourceFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaosModule_ProvideLocalConfigurationDataSourceFactory(databaseProvider);
  }

  public static LocalConfigurationDataSource provideLocalConfigurationDataSource(
      AppDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never get a null data source.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideLocalConfigurationDataSource(database));
  }
}

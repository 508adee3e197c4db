/*
 * Factory for the categories DAO binding. get() asks the provider for the database on every call,
 * so the result is only as shared as the database and its accessor make it.
 */
package com.bravevan.cache.di;

import com.bravevan.cache.database.AppDatabase;
import com.bravevan.cache.datasource.categories.LocalCategoriesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaosModule_ProvideLocalCategoriesDataSourceFactory implements Factory<LocalCategoriesDataSource> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DaosModule_ProvideLocalCategoriesDataSourceFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LocalCategoriesDataSource get() {
    return provideLocalCategoriesDataSource(appDatabaseProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() is called.
   */
  public static DaosModule_ProvideLocalCategoriesDataSourceFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DaosModule_ProvideLocalCategoriesDataSourceFactory(appDatabaseProvider);
  }

  /**
   * checkNotNullFromProvides throws when the module returns null, so injected fields never receive
   * a null DAO.
   */
  public static LocalCategoriesDataSource provideLocalCategoriesDataSource(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideLocalCategoriesDataSource(appDatabase));
  }
}

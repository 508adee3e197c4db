/*
 * Factory for the stories DAO binding under the method name provideLocalStoreDataSource. get()
 * resolves the database first, then asks DaosModule for the DAO.
 */
package com.bravevan.cache.di;

import com.bravevan.cache.database.AppDatabase;
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaosModule_ProvideLocalStoreDataSourceFactory implements Factory<LocalStoriesDataSource> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DaosModule_ProvideLocalStoreDataSourceFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LocalStoriesDataSource get() {
    return provideLocalStoreDataSource(appDatabaseProvider.get());
  }

  public static DaosModule_ProvideLocalStoreDataSourceFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DaosModule_ProvideLocalStoreDataSourceFactory(appDatabaseProvider);
  }

  /**
   * Calls the module's object instance directly. A null from it ends in a thrown
   * NullPointerException instead of an injected null.
   */
  public static LocalStoriesDataSource provideLocalStoreDataSource(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideLocalStoreDataSource(appDatabase));
  }
}

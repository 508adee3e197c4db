package com.bravevan.cache.di;

import com.bravevan.cache.database.AppDatabase;
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource;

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
public final class DaosModule_ProvideLocalStoreDataSourceFactory implements Factory<LocalStoriesDataSource> {
  private final Provider<AppDatabase> databaseProvider;

  public DaosModule_ProvideLocalStoreDataSourceFactory(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalStoriesDataSource get() {
    return provideLocalStoreDataSource(databaseProvider.get());
  }

  public static DaosModule_ProvideLocalStoreDataSourceFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaosModule_ProvideLocalStoreDataSourceFactory(databaseProvider);
  }

  public static LocalStoriesDataSource provideLocalStoreDataSource(
      AppDatabase database) {
    // A null return from the module method throws here, because the method is declared as a
    // non-null provision.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideLocalStoreDataSource(database));
  }
}

package com.bravevan.cache.di;

import com.bravevan.cache.database.AppDatabase;
import com.bravevan.cache.datasource.categories.LocalCategoriesDataSource;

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
public final class DaosModule_ProvideLocalCategoriesDataSourceFactory implements Factory<LocalCategoriesDataSource> {
  private final Provider<AppDatabase> databaseProvider;

  public DaosModule_ProvideLocalCategoriesDataSourceFactory(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalCategoriesDataSource get() {
    return provideLocalCategoriesDataSource(databaseProvider.get());
  }

  public static DaosModule_ProvideLocalCategoriesDataSourceFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaosModule_ProvideLocalCategoriesDataSourceFactory(databaseProvider);
  }

  public static LocalCategoriesDataSource provideLocalCategoriesDataSource(
      AppDatabase database) {
    // A null return from the module method throws here, because the method is declared as a
    // non-null provision.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideLocalCategoriesDataSource(database));
  }
}

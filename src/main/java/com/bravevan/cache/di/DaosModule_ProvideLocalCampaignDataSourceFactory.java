package com.bravevan.cache.di;

import com.bravevan.cache.database.AppDatabase;
import com.bravevan.cache.datasource.compains.LocalCampaignDataSource;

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
public final class DaosModule_ProvideLocalCampaignDataSourceFactory implements Factory<LocalCampaignDataSource> {
  private final Provider<AppDatabase> databaseProvider;

  public DaosModule_ProvideLocalCampaignDataSourceFactory(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalCampaignDataSource get() {
    return provideLocalCampaignDataSource(databaseProvider.get());
  }

  public static DaosModule_ProvideLocalCampaignDataSourceFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaosModule_ProvideLocalCampaignDataSourceFactory(databaseProvider);
  }

  public static LocalCampaignDataSource provideLocalCampaignDataSource(
      AppDatabase database) {
    // A null return from the module method throws here, because the method is declared as a
    // non-null provision.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideLocalCampaignDataSource(database));
  }
}

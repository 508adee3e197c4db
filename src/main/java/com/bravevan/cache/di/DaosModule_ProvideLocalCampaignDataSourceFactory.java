/*
 * Factory for the campaign DAO binding. Each get() pulls the database from its provider and hands
 * it to DaosModule.provideLocalCampaignDataSource, keeping no instance of its own.
 */
package com.bravevan.cache.di;

import com.bravevan.cache.database.AppDatabase;
import com.bravevan.cache.datasource.compains.LocalCampaignDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaosModule_ProvideLocalCampaignDataSourceFactory implements Factory<LocalCampaignDataSource> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DaosModule_ProvideLocalCampaignDataSourceFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LocalCampaignDataSource get() {
    return provideLocalCampaignDataSource(appDatabaseProvider.get());
  }

  public static DaosModule_ProvideLocalCampaignDataSourceFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DaosModule_ProvideLocalCampaignDataSourceFactory(appDatabaseProvider);
  }

  /**
   * This static path serves callers that already hold the database. A null from the module throws
   * here, so it is never handed out.
   */
  public static LocalCampaignDataSource provideLocalCampaignDataSource(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideLocalCampaignDataSource(appDatabase));
  }
}

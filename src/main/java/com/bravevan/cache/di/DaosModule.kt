/*
 * Lets any singleton-graph class inject the four DAOs; each provider asks the AppDatabase it
 * receives for one DAO. The methods carry no scope, so every injection calls the database accessor
 * again. Whether that returns the same DAO instance is up to AppDatabase, while the database
 * itself is a singleton from DatabaseModule.
 */
package com.bravevan.cache.di

import com.bravevan.cache.database.AppDatabase
import com.bravevan.cache.datasource.categories.LocalCategoriesDataSource
import com.bravevan.cache.datasource.compains.LocalCampaignDataSource
import com.bravevan.cache.datasource.configuration.LocalConfigurationDataSource
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Hands out the DAOs of the app's Room database. */
@Module
@InstallIn(SingletonComponent::class)
object DaosModule {
    @Provides
    fun provideLocalStoreDataSource(database: AppDatabase): LocalStoriesDataSource =
        database.localStoriesDataSource()

    @Provides
    fun provideLocalCategoriesDataSource(database: AppDatabase): LocalCategoriesDataSource =
        database.localCategoriesDataSource()

    @Provides
    fun provideLocalCampaignDataSource(database: AppDatabase): LocalCampaignDataSource =
        database.localCampaignDataSource()

    @Provides
    fun provideLocalConfigurationDataSource(database: AppDatabase): LocalConfigurationDataSource =
        database.localConfigurationDataSource()
}

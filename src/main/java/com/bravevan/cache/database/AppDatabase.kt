package com.bravevan.cache.database

import androidx.room.RoomDatabase
import com.bravevan.cache.datasource.categories.LocalCategoriesDataSource
import com.bravevan.cache.datasource.compains.LocalCampaignDataSource
import com.bravevan.cache.datasource.configuration.LocalConfigurationDataSource
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource

/**
 * Room database of the story, top-stories, category, campaign and configuration caches; the DAO
 * implementations are the *_Impl classes beside each data source, created by AppDatabase_Impl.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun localStoriesDataSource(): LocalStoriesDataSource
    abstract fun localCategoriesDataSource(): LocalCategoriesDataSource
    abstract fun localCampaignDataSource(): LocalCampaignDataSource
    abstract fun localConfigurationDataSource(): LocalConfigurationDataSource
}

package com.bravevan.cache.di

import android.content.Context
import androidx.room.Room
import com.bravevan.cache.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app's Room database, "advance"; a version without a migration drops and recreates the
 * tables.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * A singleton over the application context, so every injection shares one database that does
     * not hold on to an activity.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "advance")
            .fallbackToDestructiveMigration()
            .build()
}

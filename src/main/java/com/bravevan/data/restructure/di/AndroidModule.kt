package com.bravevan.data.restructure.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Android-level bindings of the data layer.
 */
@Module
@InstallIn(SingletonComponent::class)
object AndroidModule {
    /**
     * The app's own preferences file, the one every Prefs read and write goes through.
     */
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("com.bravevan.prefs", Context.MODE_PRIVATE)
}

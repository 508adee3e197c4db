/*
 * Provides the SharedPreferences file and eight coroutine scopes to the app-wide
 * SingletonComponent. Every scope is built the same way: a fresh SupervisorJob combined with
 * dispatcherProvider.io. A failed child coroutine therefore cancels neither its siblings nor the
 * scope, and work runs on that dispatcher. None of these methods carries a scope annotation, so
 * each request makes a new scope, and nothing in this module ever cancels one.
 */
package com.bravevan.data.restructure.di

import android.content.Context
import android.content.SharedPreferences
import com.bravevan.data.restructure.threading.DefaultDispatcherProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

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

    /**
     * Each call creates a new SupervisorJob, so scopes from separate calls cancel independently of
     * each other.
     */
    @Provides
    fun provideCategoriesCoroutineScope(dispatcherProvider: DefaultDispatcherProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    @Provides
    fun provideFeedsCoroutineScope(dispatcherProvider: DefaultDispatcherProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    @Provides
    fun provideLoginMangerCoroutineScope(dispatcherProvider: DefaultDispatcherProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    @Provides
    fun provideReadLaterCoroutineScope(dispatcherProvider: DefaultDispatcherProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    @Provides
    fun provideStoriesCoroutineScope(dispatcherProvider: DefaultDispatcherProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    @Provides
    fun provideStoryDetailsCoroutineScope(dispatcherProvider: DefaultDispatcherProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    @Provides
    fun provideTopStoriesCoroutineScope(dispatcherProvider: DefaultDispatcherProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    /**
     * Built exactly like the seven scopes above, so changing the dispatcher or job here affects
     * only this one scope.
     */
    @Provides
    fun provideUserServiceCoroutineScope(dispatcherProvider: DefaultDispatcherProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.io)
}

/*
 * Provides app-wide Resources, taken from the application context, and a CoroutineScope whose
 * coroutines run on the io dispatcher of DefaultDispatcherProvider. Neither method is scoped, so
 * each injection builds a new scope.
 */
package com.bravevan.myapplication.di

import android.content.Context
import android.content.res.Resources
import com.bravevan.data.restructure.threading.DefaultDispatcherProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Application-level bindings of the app module.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources = context.resources

    /**
     * With SupervisorJob, one failing child coroutine does not cancel the scope's other children.
     */
    @Provides
    fun provideCategoriesCoroutineScope(dispatcherProvider: DefaultDispatcherProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.io)
}

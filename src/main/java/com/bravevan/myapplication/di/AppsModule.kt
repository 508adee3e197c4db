package com.bravevan.myapplication.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Activity-level bindings: the context handed to activity-scoped objects is the application
 * context, so they never hold on to an Activity.
 */
@Module
@InstallIn(ActivityComponent::class)
object AppsModule {
    /**
     * Binds plain Context in activity components, so an unqualified Context there is the
     * application context.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context
}

/*
 * Neither binding is scoped, so each injection gets a new NetworkUtils and a new NotificationsBus.
 */
package com.bravevan.di

import android.app.Application
import android.content.Context
import com.bravevan.events.NotificationsBus
import com.bravevan.utils.NetworkUtils
import com.bravevan.utils.NetworkUtilsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * App-wide helpers: the network state checker and the bus that carries notification events.
 */
@Module
@InstallIn(SingletonComponent::class)
object AdvanceUtilsModule {
    /**
     * The cast throws ClassCastException if applicationContext is not an Application.
     */
    @Provides
    fun provideNetworkUtils(@ApplicationContext context: Context): NetworkUtils =
        NetworkUtilsImpl(context.applicationContext as Application)

    /**
     * Takes no inputs, so it can be built anywhere in the graph.
     */
    @Provides
    fun provideNotificationsBus(): NotificationsBus = NotificationsBus()
}

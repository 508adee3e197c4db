/*
 * Hilt module installed in the singleton component. With @Singleton, the component builds one
 * VelledexAnalyticsProvider and gives that same instance to every injection point.
 */
package com.bravevan.velledex.di

import android.content.Context
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.VelledexAnalyticsProvider
import com.bravevan.domain.firebase.RemoteConfigService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The one Velledex session of the process. */
@Module
@InstallIn(SingletonComponent::class)
object VelledexModule {
    /**
     * The ApplicationContext qualifier makes Hilt pass the application context, not an activity's,
     * into this long-lived object.
     */
    @Provides
    @Singleton
    fun provideVelledexAnalyticsProvider(
        @ApplicationContext context: Context,
        remoteConfigService: RemoteConfigService,
        affiliateInfo: AffiliateInfo,
    ): VelledexAnalyticsProvider = VelledexAnalyticsProvider(context, remoteConfigService, affiliateInfo)
}

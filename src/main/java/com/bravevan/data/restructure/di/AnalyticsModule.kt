/*
 * Each adapter is built once per app, and five of them are joined into the one Analytics callers
 * use. The Analytics list and any direct injection share the same adapter instances. Adapters
 * depend on PrefsImpl and DeviceConfigurationUtilsImpl by concrete type, so those classes need
 * bindings of their own.
 */
package com.bravevan.data.restructure.di

import android.content.Context
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.data.restructure.threading.DefaultDispatcherProvider
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.analytics.AnalyticsImpl
import com.bravevan.domain.analytics.VelledexAnalyticsProvider
import com.bravevan.domain.analytics.adapters.ElriFenAnalyticsAdapter
import com.bravevan.domain.analytics.adapters.FirebaseAnalyticsAdapter
import com.bravevan.domain.analytics.adapters.GoogleAnalyticsAdapter
import com.bravevan.domain.analytics.adapters.LotameAdapter
import com.bravevan.domain.analytics.adapters.VelledexAnalyticsAdapter
import com.bravevan.domain.analytics.datadog.DataDog
import com.bravevan.domain.analytics.datadog.NotificationDatadogLogger
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.notification.MyNotificationManager
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import com.bravevan.utils.DeviceConfigurationUtilsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The app's analytics: the combined [Analytics] over its providers, each provider, Datadog and the
 * notification logger. The Lotame coroutine scope is built anew on each call, with its own parent
 * job on the IO dispatcher, so cancelling one scope leaves the others running.
 */
@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {
    /**
     * This binding has no qualifier or scope, so every unqualified CoroutineScope request in the
     * singleton graph gets a new scope. SupervisorJob keeps one failed child from cancelling its
     * siblings.
     */
    @Provides
    fun provideLotameCoroutineScope(dispatcherProvider: DefaultDispatcherProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    /** Events go to Google Analytics, ElriFen, Firebase, Velledex and Lotame, in that order. */
    @Provides
    @Singleton
    fun provideAnalytics(
        googleAnalyticsAdapter: GoogleAnalyticsAdapter,
        elriFenAnalyticsAdapter: ElriFenAnalyticsAdapter,
        firebaseAnalyticsAdapter: FirebaseAnalyticsAdapter,
        velledexAnalyticsAdapter: VelledexAnalyticsAdapter,
        lotameAdapter: LotameAdapter,
    ): Analytics = AnalyticsImpl(
        listOf(
            googleAnalyticsAdapter,
            elriFenAnalyticsAdapter,
            firebaseAnalyticsAdapter,
            velledexAnalyticsAdapter,
            lotameAdapter,
        ),
    )

    /**
     * As a singleton, the instance placed in the Analytics list is the same one any class
     * injecting GoogleAnalyticsAdapter receives.
     */
    @Provides
    @Singleton
    fun provideGoogleAnalyticsAdapter(
        @ApplicationContext context: Context,
        prefs: PrefsImpl,
        deviceConfigurationUtilsImpl: DeviceConfigurationUtilsImpl,
        affiliateInfo: AffiliateInfo,
        userService: UserService,
    ): GoogleAnalyticsAdapter =
        GoogleAnalyticsAdapter(context, prefs, deviceConfigurationUtilsImpl, affiliateInfo, userService)

    /**
     * The adapter's constructor takes context, affiliate, prefs, user service and notification
     * manager in that order.
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalyticsAdapter(
        @ApplicationContext context: Context,
        advanceRemoteConfig: AdvanceRemoteConfig,
        affiliateInfo: AffiliateInfo,
        prefs: PrefsImpl,
        userService: UserService,
        myNotificationManager: MyNotificationManager,
    ): FirebaseAnalyticsAdapter =
        FirebaseAnalyticsAdapter(context, affiliateInfo, prefs, userService, myNotificationManager)

    /**
     * Needs only the context and prefs; built once for the app.
     */
    @Provides
    @Singleton
    fun provideElriFenAnalyticsAdapter(@ApplicationContext context: Context, prefs: PrefsImpl): ElriFenAnalyticsAdapter =
        ElriFenAnalyticsAdapter(context, prefs)

    /**
     * Wraps the injected VelledexAnalyticsProvider, so events reach that provider through this
     * adapter.
     */
    @Provides
    @Singleton
    fun provideVelledexAnalyticsAdapter(velledexAnalyticsProvider: VelledexAnalyticsProvider): VelledexAnalyticsAdapter =
        VelledexAnalyticsAdapter(velledexAnalyticsProvider)

    /**
     * Receives the scope from provideLotameCoroutineScope. Because the adapter is a singleton, it
     * keeps that one scope for the whole app.
     */
    @Provides
    @Singleton
    fun provideLotameAdapter(
        @ApplicationContext context: Context,
        affiliateInfo: AffiliateInfo,
        prefs: PrefsImpl,
        coroutineScope: CoroutineScope,
    ): LotameAdapter = LotameAdapter(context, affiliateInfo, prefs, coroutineScope)

    /**
     * Built from the affiliate info only; one instance is shared across the app.
     */
    @Provides
    @Singleton
    fun provideDataDog(affiliateInfo: AffiliateInfo): DataDog = DataDog(affiliateInfo)

    /**
     * Takes no dependencies; the singleton scope keeps one logger for the app.
     */
    @Provides
    @Singleton
    fun provideNotificationDatadogLogger(): NotificationDatadogLogger = NotificationDatadogLogger()
}

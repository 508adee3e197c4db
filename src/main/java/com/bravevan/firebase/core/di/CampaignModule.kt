/*
 * Hilt module in the application-wide component that wires the campaign layer: a coroutine scope,
 * the campaign repository and the promotion manager. The repository and the manager are each built
 * once, and each asks for a CoroutineScope through the unscoped provider below, so they receive
 * two different scopes. Both share the PrefsImpl binding, and the manager also takes the two
 * campaign commands from FirebaseCommandsModule.
 */
package com.bravevan.firebase.core.di

import android.content.Context
import com.bravevan.cache.datasource.compains.LocalCampaignDataSource
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.data.restructure.threading.DefaultDispatcherProvider
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.firebase.campaign.CampaignRepository
import com.bravevan.firebase.campaign.PromotionManager
import com.bravevan.firebase.campaign.remote.RemoteCampaignDataSource
import com.bravevan.firebase.core.commands.CampaignDaysCounterCommand
import com.bravevan.firebase.core.commands.CampaignStatusCommand
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import com.bravevan.utils.NetworkUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Coroutine scopes of this module; each call builds a scope with its own parent job on the IO
 * dispatcher, so cancelling one scope leaves the others running.
 */
@Module
@InstallIn(SingletonComponent::class)
object CampaignModule {
    @Provides
    fun provideCampaignCoroutineScope(dispatcherProvider: DefaultDispatcherProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    /**
     * Cancelling the scope passed in here stops only work launched through it and leaves the
     * manager's scope running.
     */
    @Provides
    @Singleton
    fun provideCampaignRepository(
        localCampaignDataSource: LocalCampaignDataSource,
        remoteCampaignDataSource: RemoteCampaignDataSource,
        affiliateInfo: AffiliateInfo,
        networkUtils: NetworkUtils,
        prefs: PrefsImpl,
        coroutineScope: CoroutineScope
    ): CampaignRepository = CampaignRepository(
        localCampaignDataSource, remoteCampaignDataSource, affiliateInfo, networkUtils, prefs, coroutineScope
    )

    /**
     * The method name differs from the type it binds, so callers inject PromotionManager.
     */
    @Provides
    @Singleton
    fun provideTrialCampaignManagement(
        campaignDaysCounterCommand: CampaignDaysCounterCommand,
        campaignStatusCommand: CampaignStatusCommand,
        @ApplicationContext context: Context,
        prefs: PrefsImpl,
        coroutineScope: CoroutineScope,
        advanceRemoteConfig: AdvanceRemoteConfig
    ): PromotionManager = PromotionManager(
        campaignDaysCounterCommand, campaignStatusCommand, context, prefs, coroutineScope, advanceRemoteConfig
    )
}

/*
 * Loads the app configuration and serves cached configuration data. Startup launches a remote
 * fetch in the injected scope, then starts Firebase and campaign processing without waiting for
 * that fetch. Each fetch result becomes an event on a shared flow. A successful response is cached
 * only when its audit timestamp is later than the one kept in prefs. The read methods serve
 * configuration, offers and promotions from the local data source.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.cache.datasource.configuration.LocalConfigurationDataSource
import com.bravevan.data.restructure.commands.AdvanceCachedConfigCommand
import com.bravevan.data.restructure.mappers.dto.toConfiguration
import com.bravevan.data.restructure.mappers.dto.toOffer
import com.bravevan.data.restructure.mappers.dto.toSinglePromotion
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.ui.SingleOffer
import com.bravevan.domain.model.ui.SinglePromotion
import com.bravevan.domain.model.ui.defaults.Promo
import com.bravevan.domain.network.Resource
import com.bravevan.domain.network.ResourceHandler
import com.bravevan.domain.network.events.NetworkEvent
import com.bravevan.domain.repository.ConfigurationRepository
import com.bravevan.domain.repository.NewsNetworkEvent
import com.bravevan.firebase.campaign.CampaignRepository
import com.bravevan.firebase.core.FirebaseRepository
import com.bravevan.networkcore.datasource.configuration.RemoteConfigurationDataSource
import com.bravevan.utils.convertToTimestamp

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class ConfigurationRepositoryImp @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    private val campaignRepository: CampaignRepository,
    private val advanceCachedConfigCommand: AdvanceCachedConfigCommand,
    private val localDataSource: LocalConfigurationDataSource,
    private val remoteDataSource: RemoteConfigurationDataSource,
    private val resourceHandler: ResourceHandler,
    private val prefs: Prefs,
    private val affiliateInfo: AffiliateInfo,
    private val scope: CoroutineScope,
) : ConfigurationRepository {

    /**
     * There is no replay and no extra buffer, so an event emitted while nothing collects `event`
     * is lost, and late subscribers never see earlier results.
     */
    private val mutableSharedFlow = MutableSharedFlow<NetworkEvent>()
    override val event: SharedFlow<NetworkEvent> = mutableSharedFlow

    /**
     * `updateConfig` only launches a coroutine, so Firebase and campaign processing begin before
     * the configuration has arrived.
     */
    override fun startApp() {
        updateConfig()
        firebaseRepository.start()
        campaignRepository.processCampaign()
    }

    override fun updateConfig() {
        scope.launch {
            getAdvanceConfiguration()
        }
    }

    /**
     * Every state emitted by the wrapped remote call is handled in turn. Errors and successes each
     * produce an event, and loading states produce none.
     */
    override suspend fun getAdvanceConfiguration() {
        resourceHandler.tryResource {
            remoteDataSource.getBy(affiliateInfo.appConfigurationUrl)
        }.collect { flow ->
            when (flow) {
                is Resource.Error -> {
                    broadcastEvent(NewsNetworkEvent.ConfigError)
                    Timber.e("fetching Configuration ${flow.networkException}")
                }

                is Resource.Success -> {
                    // For example, with 1000 stored and an incoming 1200, prefs become 1200 and
                    // the response is cached. If 1200 arrives again, caching is skipped.
                    val convertedTimestamp =
                        convertToTimestamp(flow.response.remoteAudit?.updated)
                    // Only re-cache when the remote configuration is newer than the stored one
                    if (convertedTimestamp > prefs.configurationLastModified) {
                        // The new timestamp is stored before the cache command runs.
                        prefs.configurationLastModified = convertedTimestamp
                        advanceCachedConfigCommand.execute(flow.response)
                    }
                    // This event is sent whether or not the response was newer, so collectors
                    // cannot tell from it whether the cache changed.
                    broadcastEvent(NewsNetworkEvent.ConfigUpdated)
                }

                // The loading states carry no configuration event.
                else -> {}
            }
        }
    }

    override suspend fun getLocalConfiguration() =
        localDataSource.getConfiguration()?.toConfiguration()

    override suspend fun getTermId(termId: String) =
        localDataSource.getTermId(termId)

    override suspend fun getSingeOffer(): SingleOffer? {
        return localDataSource.getSingleOffer()?.toOffer()
    }

    /**
     * When nothing is cached, this falls back to the default promo for the affiliate name, so it
     * never returns null.
     */
    override suspend fun getSingePromo(): SinglePromotion {
        return localDataSource.getSinglePromotion()?.toSinglePromotion()
            ?: Promo.getDefaultPromo(affiliateInfo.affiliateName)
    }

    override fun getAffiliateUrl(): String {
        return affiliateInfo.affiliateName
    }

    suspend fun getAllOffers() = localDataSource.getOffers()

    override fun enableSubscription(): Boolean {
        return affiliateInfo.hasSubscriptionFeature
    }

    /**
     * Each event is emitted from its own coroutine in the injected scope, so callers return
     * without waiting for collectors.
     */
    private fun broadcastEvent(localeEvent: NetworkEvent) {
        scope.launch { mutableSharedFlow.emit(localeEvent) }
    }

}

/*
 * Declares the configuration data source that use cases call into: several lookups are suspending
 * and may return null, so callers must handle absence, while network outcomes are published
 * separately on a shared event flow.
 */
package com.bravevan.domain.repository

import com.bravevan.domain.model.ui.Configuration
import com.bravevan.domain.model.ui.SingleOffer
import com.bravevan.domain.model.ui.SinglePromotion
import com.bravevan.domain.network.events.NetworkEvent
import kotlinx.coroutines.flow.SharedFlow

interface ConfigurationRepository {
    fun enableSubscription() : Boolean
    suspend fun getAdvanceConfiguration()
    fun updateConfig()
    suspend fun getLocalConfiguration(): Configuration?
    val event: SharedFlow<NetworkEvent>
    suspend fun getSingePromo(): SinglePromotion?
    suspend fun getSingeOffer(): SingleOffer?
    suspend fun getTermId(termId: String): String?
    fun startApp()
    fun getAffiliateUrl(): String
}

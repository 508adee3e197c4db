package com.bravevan.networkcore.remote.response.configuration

import com.bravevan.networkcore.remote.response.configuration.configuration.RemoteConfiguration
import com.bravevan.networkcore.remote.response.configuration.consumerrevenue.RemoteConsumerRevenue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The app configuration document of one affiliate: when it last changed, the app settings and the
 * subscription offers.
 */
@Serializable
data class ConfigurationWrapper(
    @SerialName("audit")
    val remoteAudit: RemoteAudit? = null,
    val configuration: RemoteConfiguration? = null,
    @SerialName("consumer_revenue")
    val consumerRevenue: RemoteConsumerRevenue? = null,
)

/*
 * Serializable holder of an optional offers list, single offer and promo; each stays null when its
 * key is absent.
 */
package com.bravevan.networkcore.remote.response.configuration.consumerrevenue

import kotlinx.serialization.Serializable

@Serializable
data class RemoteConsumerRevenue(
    val offers: List<RemoteOffer>? = null,
    val offer: RemoteSingleOffer? = null,
    val promo: RemoteSinglePromo? = null,
)

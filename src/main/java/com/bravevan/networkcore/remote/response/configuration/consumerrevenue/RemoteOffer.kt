/*
 * Maps the iap_id_android and term_id_android keys onto camelCase properties; a missing key leaves
 * its property null.
 */
package com.bravevan.networkcore.remote.response.configuration.consumerrevenue

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteOffer(
    @SerialName("iap_id_android")
    val iapIdAndroid: String? = null,
    @SerialName("term_id_android")
    val termIdAndroid: String? = null,
)

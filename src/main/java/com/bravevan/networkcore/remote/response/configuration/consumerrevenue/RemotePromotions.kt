/*
 * Holds promotional button, header and body texts with their actions, decoded from a configuration
 * response by kotlinx.serialization.
 */
package com.bravevan.networkcore.remote.response.configuration.consumerrevenue

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemotePromotions(
    @SerialName("button1_text") val button1Text: String? = null,
    @SerialName("button1_action") val button1Action: String? = null,
    @SerialName("button_text") val buttonText: String? = null,
    @SerialName("button_action") val buttonAction: String? = null,
    @SerialName("header_text1") val headerText1: String? = null,
    @SerialName("header_text") val headerText: String? = null,
    @SerialName("body_text") val bodyText: String? = null,
    @SerialName("body_text1") val bodyText1: String? = null,
    @SerialName("id") val nameId: String? = null
)

/*
 * Holds the promo button, header and body texts decoded from JSON with snake_case keys.
 */
package com.bravevan.networkcore.remote.response.configuration.consumerrevenue

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so any missing key still decodes, leaving that field null.
 */
@Serializable
data class RemoteSinglePromo(
    @SerialName("button1_text") val button1Text: String? = null,
    @SerialName("button_text") val buttonText: String? = null,
    @SerialName("header_text") val headerText: String? = null,
    @SerialName("body_text") val bodyText: String? = null,
    @SerialName("body_text1") val bodyText1: String? = null
)

/*
 * Holds the text fields of a single offer, decoded from JSON whose snake_case keys map onto the
 * properties through SerialName.
 */
package com.bravevan.networkcore.remote.response.configuration.consumerrevenue

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is nullable and defaults to null, so decoding still succeeds when a key is absent
 * and leaves that property null.
 */
@Serializable
data class RemoteSingleOffer(
        @SerialName("body_text1")
        val bodyText1 : String? = null,
        @SerialName("button_text")
        val buttonText : String? = null,
        @SerialName("header_text")
        val headerText : String? = null,
        @SerialName("body_text")
        val bodyText : String? = null,
        @SerialName("best_offer")
        val bestOffer : String? = null,
)

/*
 * Deserializes a block's optional dropcap settings; a missing key yields null.
 */
package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.Serializable

@Serializable
data class BlockPropertiesDto(
    val dropcap: DropcapDto? = null
)

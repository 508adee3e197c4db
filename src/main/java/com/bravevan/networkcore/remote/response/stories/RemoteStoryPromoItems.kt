/*
 * Wraps the required basic promo entry, so decoding fails if it is absent.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class RemoteStoryPromoItems(
    val basic: RemoteStoryPromoBasic
)

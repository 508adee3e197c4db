/*
 * Carries the single nullable URL found under a promo's basic entry.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class RemoteStoryPromoBasic(
    val url: String?
)

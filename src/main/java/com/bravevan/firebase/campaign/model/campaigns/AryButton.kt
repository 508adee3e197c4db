/*
 * A serializable button with a required title and an optional URL that defaults to null.
 */
package com.bravevan.firebase.campaign.model.campaigns

import kotlinx.serialization.Serializable

@Serializable
data class AryButton(
    val title: String,
    val url: String? = null,
)

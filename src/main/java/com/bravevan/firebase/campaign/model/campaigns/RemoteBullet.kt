/*
 * Pairs one bullet's text with its Icon; neither field has a default, so both keys are required
 * when decoding.
 */
package com.bravevan.firebase.campaign.model.campaigns

import kotlinx.serialization.Serializable

@Serializable
data class RemoteBullet(
    val icon: Icon,
    val text: String
)

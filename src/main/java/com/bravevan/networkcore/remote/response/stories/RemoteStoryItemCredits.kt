/*
 * Holds the nullable list of authors decoded from a story's credits.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class RemoteStoryItemCredits(
    val by: List<RemoteStoryItemBy>?
)

/*
 * Holds credited authors under the key "by"; the list may be null.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class RemoteCredits(
    val by: List<RemoteAuthor>?
)

/*
 * Wraps one decoded RemoteStoryItem under the response's data key.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
class ResultStoryItem (
    val data: RemoteStoryItem
)

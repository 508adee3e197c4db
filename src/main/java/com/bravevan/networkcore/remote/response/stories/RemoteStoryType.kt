/*
 * Story categories decoded through RemoteStoryTypeSerializer, with UNKNOWN catching any unmatched
 * string.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable(with = RemoteStoryTypeSerializer::class)
enum class RemoteStoryType{
    LEAD,
    TYPE_ONLY,
    AUTO,
    SECONDARY,
    LATEST,
    UNKNOWN
}

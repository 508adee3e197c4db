/*
 * Groups story lists into three sections; the JSON key "life_and_culture" fills lifeAndCulture,
 * and none of the lists may be null.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteAutoWrapper(
    val news: List<RemoteStoryItem>,
    val sports: List<RemoteStoryItem>,
    @SerialName("life_and_culture")
    val lifeAndCulture: List<RemoteStoryItem>
)

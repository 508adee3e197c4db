/*
 * Wraps the data list of stories, which is required because it has no default.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
class ResultItem(
    val data: List<StoryDto>
)

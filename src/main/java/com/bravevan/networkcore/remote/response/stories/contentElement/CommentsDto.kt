/*
 * Deserializes comment settings; any missing flag or period stays null, not false or zero.
 */
package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.Serializable

@Serializable
data class CommentsDto(
    val allowComments: Boolean? = null,
    val commentsPeriod: Int? = null,
    val displayComments: Boolean? = null,
    val moderationRequired: Boolean? = null
)

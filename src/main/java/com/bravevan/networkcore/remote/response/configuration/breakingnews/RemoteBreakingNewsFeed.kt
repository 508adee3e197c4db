/*
 * Maps a breaking news feed's snake_case keys onto camelCase properties through SerialName, and
 * every property defaults to null so input missing any key still decodes.
 */
package com.bravevan.networkcore.remote.response.configuration.breakingnews

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteBreakingNewsFeed(

    @SerialName("content_url")
    val contentUrl: String? = null,

    @SerialName("comscore_title")
    val comScoreTitle: String? = null,

    @SerialName("blog_name")
    val blogName: String? = null,

    @SerialName("blog_url")
    val blogUrl: String? = null
)

/*
 * Serializable image entry whose only field, url, defaults to null.
 */
package com.bravevan.networkcore.remote.response.newStories

import kotlinx.serialization.Serializable

@Serializable
data class BasicImageDto(val url: String? = null)

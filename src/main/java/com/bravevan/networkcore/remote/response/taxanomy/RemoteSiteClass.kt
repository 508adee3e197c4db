/*
 * Holds site-level metadata decoded with kotlinx.serialization, mapping snake_case JSON keys onto
 * camelCase properties.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null rather
 * than failing decoding.
 */
@Serializable
class RemoteSiteClass(
    @SerialName("site_description")
    val siteDescription: String? = null,
    @SerialName("site_keywords")
    val siteKeywords: String? = null,
    @SerialName("site_title")
    val siteTitle: String? = null,
    @SerialName("headline")
    val headline: String? = null,
    @SerialName("site_section")
    val siteSection: String? = null
)

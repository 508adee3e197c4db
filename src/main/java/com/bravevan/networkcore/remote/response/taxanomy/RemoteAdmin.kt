/*
 * Holds admin fields decoded with kotlinx.serialization, mapping snake_case JSON keys such as
 * "url_path" onto camelCase properties.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so missing keys decode without error.
 */
@Serializable
class RemoteAdmin(
    @SerialName("default_content")
    val defaultContent: String? = null,

    @SerialName("alias_ids")
    val aliasIds: List<String>? = null,

    @SerialName("tracking_node")
    val trackingNode: String? = null,

    @SerialName("commercial_node")
    val commercialNode: String? = null,

    @SerialName("url_path")
    val urlPath: String? = null,
)

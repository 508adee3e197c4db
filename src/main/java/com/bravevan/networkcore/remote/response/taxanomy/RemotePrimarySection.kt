/*
 * Decodes a section object that carries only a name, which is null when absent.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.Serializable

@Serializable
data class RemotePrimarySection(
    val name: String? = null,
)

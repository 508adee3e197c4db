/*
 * Decodes an optional id, uid and name, taking id from the JSON key "_id"; absent keys stay null.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteAuxiliaries(
    @SerialName("_id")
    val id: String? = null,

    @SerialName("uid")
    val uid: String? = null,

    val name: String? = null,
)

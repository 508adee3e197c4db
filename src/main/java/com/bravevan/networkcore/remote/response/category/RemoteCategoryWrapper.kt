/*
 * Models a JSON object whose category list arrives under the "children" key.
 */
package com.bravevan.networkcore.remote.response.category

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteCategoryWrapper(
    @SerialName("children")
    val categories : List<RemoteCategory>
)

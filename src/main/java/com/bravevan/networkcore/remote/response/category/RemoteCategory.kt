/*
 * Serializable category tree in which each node nests its children in subCategories, so the tree
 * depth follows the input.
 */
package com.bravevan.networkcore.remote.response.category

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and children are non-null; leaf categories need an empty children list.
 */
@Serializable
data class RemoteCategory(
    @SerialName("_id") val id: String,
    val name: String?,
    @SerialName("display_name") val displayName: String?,
    val navigation: RemoteCategoryNavigation?,
    @SerialName("children") val subCategories: List<RemoteCategory>,
    val url: String?
)

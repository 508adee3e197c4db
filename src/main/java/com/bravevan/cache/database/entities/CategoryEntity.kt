/*
 * Serializable category tree node that nests its subcategories, with optional parent id and url.
 */
package com.bravevan.cache.database.entities

import kotlinx.serialization.Serializable

@Serializable
data class CategoryEntity(
    val id: String,
    val name: String,
    val enabled: Boolean,
    val subCategories: List<CategoryEntity>,
    val parentId: String? = null,
    val url: String? = null
)

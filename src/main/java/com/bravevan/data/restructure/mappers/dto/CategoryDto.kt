package com.bravevan.data.restructure.mappers.dto

import com.bravevan.cache.database.entities.CategoryEntity
import com.bravevan.domain.model.ui.categories.Category
import com.bravevan.networkcore.remote.response.category.RemoteCategory

/**
 * Cached form of a side-menu category: the display name wins over the plain name, a category
 * without a nav_display flag is shown, and children keep their order and point at their parent.
 */
fun RemoteCategory.toEntity(parentId: String? = null): CategoryEntity = CategoryEntity(
    id = id,
    name = displayName ?: name ?: "",
    enabled = navigation?.enabled ?: true,
    subCategories = subCategories.map { it.toEntity(id) },
    parentId = parentId,
    url = url
)

/** Domain form of a cached side-menu category; enabled decides whether the menu shows it. */
fun CategoryEntity.toCategory(): Category = Category(
    id = id,
    name = name,
    includeInMenu = enabled,
    subCategories = subCategories.map { it.toCategory() },
    parentId = parentId,
    toolbarTitle = name,
    url = url
)

/*
 * Category model with untyped subcategories and an optional parent id; by default it is not a top
 * story, has an unknown tab type and has no URL.
 */
package app.category

import com.bravevan.domain.model.ui.categories.TabType

data class Category(
    val id: String,
    val name: String,
    val enabled: Boolean,
    val subCategories: List<Any>,
    val parentId: String?,
    val toolbarTitle: String,
    val isTopStory: Boolean = false,
    val tabType: TabType = TabType.UNKNOWN,
    val url: String? = null
)

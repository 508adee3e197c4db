package com.bravevan.myapplication.ui.nav

/**
 * An entry of the sections menu, as CategoryManger builds it: top-level categories (primary),
 * categories with sub-categories (expandable), their children (secondary) and separators. [id] is
 * the category id; the manager marks the first entry selected.
 */
sealed class NavItem(val id: String) {
    var isSelected: Boolean = false
}

class NavPrimary(
    val categoryId: String,
    val categoryName: String,
    val position: Int,
) : NavItem(categoryId)

class NavExpandable(
    val categoryId: String,
    val categoryName: String,
    val position: Int,
    val subItems: List<NavSecondary>,
) : NavItem(categoryId)

class NavSecondary(
    val categoryId: String,
    val categoryName: String,
) : NavItem(categoryId)

/** A divider line between groups; it is no category, so its id is empty. */
class NavSeparator : NavItem("")

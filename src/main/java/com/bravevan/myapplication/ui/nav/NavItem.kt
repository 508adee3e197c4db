package com.bravevan.myapplication.ui.nav

/**
 * An entry of the sections menu, as CategoryManger builds it: top-level categories (primary),
 * categories with sub-categories (expandable), their children (secondary) and separators. [id] is
 * the category id and [title] the name the drawer shows; the manager marks the first entry selected.
 */
sealed class NavItem(val id: String, val title: String) {
    /**
     * Mutable and separate from id and title. NavItem does not override equals, so items compare
     * by identity, not by id.
     */
    var isSelected: Boolean = false
}

class NavPrimary(
    val categoryId: String,
    val categoryName: String,
    val position: Int,
) : NavItem(categoryId, categoryName)

/**
 * subItems is fixed at construction. Only expanded changes, and it starts collapsed.
 */
class NavExpandable(
    val categoryId: String,
    val categoryName: String,
    val position: Int,
    val subItems: List<NavSecondary>,
) : NavItem(categoryId, categoryName) {
    /** Whether the drawer shows the sub-sections; the drawer's expand toggle flips it. */
    var expanded: Boolean = false
}

class NavSecondary(
    val categoryId: String,
    val categoryName: String,
) : NavItem(categoryId, categoryName)

/** A divider line between groups; it is no category, so its id and title are empty. */
class NavSeparator : NavItem("", "")

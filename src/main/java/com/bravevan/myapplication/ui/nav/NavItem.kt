package com.bravevan.myapplication.ui.nav

/**
 * An entry of the sections drawer. CategoryManger builds the list from the fetched categories and
 * its fixed entries, and marks the first one selected; the drawer passes a clicked entry back to
 * NavViewModel.whenCategoryClicked, which looks its id up again.
 */
abstract class NavItem {
    /** The category id the entry opens; empty for a separator. */
    abstract val id: String

    var isSelected: Boolean = false
}

/** A top-level category without subcategories. position -1 means not placed yet. */
data class NavPrimary(
    val categoryId: String,
    val categoryName: String,
    val position: Int,
) : NavItem() {
    override val id: String get() = categoryId
}

/** A subcategory shown under its expandable parent. */
data class NavSecondary(
    val categoryId: String,
    val categoryName: String,
) : NavItem() {
    override val id: String get() = categoryId
}

/** A top-level category with subcategories; subItems are shown when it is expanded. */
data class NavExpandable(
    val categoryId: String,
    val categoryName: String,
    val position: Int,
    val subItems: List<NavSecondary>,
) : NavItem() {
    override val id: String get() = categoryId
}

/** A divider between the fixed entries and the sections. */
class NavSeparator : NavItem() {
    override val id: String get() = ""
}

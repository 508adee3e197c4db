package com.bravevan.domain.model.ui.categories

/**
 * A sections-menu entry: fetched from the categories server, or one of the fixed entries
 * CategoryManger builds (top stories, latest news, reading list, ...), which set forceTab.
 */
data class Category(
    val id: String,
    val name: String,
    val includeInMenu: Boolean = true,
    val subCategories: List<Category> = emptyList(),
    val parentId: String? = null,
    val toolbarTitle: String? = null,
    val hasEntryTitle: Boolean = true,
    val forceTab: TabType? = null,
    val url: String? = null,
) {
    /** A fetched section shows as a news feed unless the entry forces another tab. */
    fun getTabType(): TabType = forceTab ?: TabType.NEWS

    /**
     * Only a forced tab counts. A fetched section has no forceTab, so it is never a top story.
     */
    fun isTopStory(): Boolean = forceTab == TabType.TOP_STORIES
}

/*
 * Builds the side-menu navigation list and tracks which category is selected. getCategories()
 * loads categories through GetCategoriesUseCase once and caches them; it prepends built-in entries
 * switched on by AffiliateInfo and RemoteConfigService, then emits the result as a CategoryLoaded
 * event on a shared flow. setSelectedCategory stores the current Category. That stored value then
 * drives getTabType, getCategoryId, getParentCategoryId, getSectionUrl, getPageTitle and
 * getCategoryUrl.
 */
package com.bravevan.myapplication.mangers.category

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.RemoteConfigService
import com.bravevan.domain.model.ui.categories.Category
import com.bravevan.domain.model.ui.categories.TabType
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.usecases.categories.GetCategoriesUseCase
import com.bravevan.myapplication.ui.nav.NavExpandable
import com.bravevan.myapplication.ui.nav.NavItem
import com.bravevan.myapplication.ui.nav.NavPrimary
import com.bravevan.myapplication.ui.nav.NavSecondary
import com.bravevan.myapplication.ui.nav.NavSeparator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CategoryManger @Inject constructor(
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val affiliateInfo: AffiliateInfo,
    private val remoteConfigService: RemoteConfigService,
    private val scope: CoroutineScope,
) {
    private var categories = emptyList<Category>()
    /**
     * Defaults to the top-stories category until setSelectedCategory is called.
     */
    private var selectedCategory: Category = getTopStoriesCategory()
    /**
     * Created with MutableSharedFlow's defaults (no replay), so an event emitted while nothing is
     * collecting is not delivered to later collectors.
     */
    private val event = MutableSharedFlow<CategoryEvent>()

    /**
     * Lookup table for the built-in categories, checked first by setSelectedCategory. Its Category
     * values are built once, when the manager is constructed. The custom-alert id is not a key
     * here, so selecting it goes on to search the loaded categories.
     */
    private val topStories = mapOf(
        LATEST_NEWS_ID to getLatestNewsCategory(),
        TOP_STORIES_ID to getTopStoriesCategory(),
        NEWS_ID to getNewsCategory(),
        LIFE_ID to getLifeCategory(),
        SPORTS_ID to getSportsCategory(),
        READ_IT_LATER_ID to getReadItLaterCategory(),
    )

    /**
     * Once categories are cached, a call only re-emits a freshly built list. Otherwise it collects
     * the use case's flow, and every Success replaces the cache and emits. Any other result type
     * is ignored, so no event is sent for it.
     */
    fun getCategories() {
        scope.launch {
            if (categories.isNotEmpty()) {
                broadcastEvent(CategoryEvent.CategoryLoaded(getCategories(categories)))
            } else {
                getCategoriesUseCase()
                    .collect { result ->
                        if (result is AdvanceResult.Success) {
                            categories = result.response
                            broadcastEvent(
                                CategoryEvent.CategoryLoaded(getCategories(categories)),
                            )
                        }
                    }
            }
        }
    }

    /**
     * Every built-in entry is inserted at index 0, so the last one inserted ends up first. With
     * all flags on, the order is: Top stories, Latest news, Reading list, Custom Alerts,
     * separator, News, Sports, Life, then the loaded categories in their given order.
     */
    private fun getCategories(categories: List<Category>): List<NavItem> {
        val options = mutableListOf<NavItem>()
        // Categories with sub-categories become expandable items. All other categories become
        // primary items. Every item gets position -1.
        categories.forEach { category ->
            if (category.subCategories.isNotEmpty()) {
                options.add(
                    NavExpandable(
                        categoryId = category.id,
                        categoryName = category.name,
                        position = -1,
                        subItems = getSecondaryCategories(category.subCategories),
                    ),
                )
            } else {
                options.add(
                    NavPrimary(
                        categoryId = category.id,
                        categoryName = category.name,
                        position = -1,
                    ),
                )
            }
        }
        val mutatedOptions = options.toMutableList()
        if (affiliateInfo.lifeEnabled) {
            val lifeCategory = getLifeCategory()
            mutatedOptions.add(
                0,
                NavPrimary(lifeCategory.id, lifeCategory.name, -1),
            )
        }
        if (affiliateInfo.sportsEnabled) {
            val sportCategory = getSportsCategory()
            mutatedOptions.add(
                0,
                NavPrimary(sportCategory.id, sportCategory.name, -1),
            )
        }
        if (affiliateInfo.newsEnabled) {
            val newsCategory = getNewsCategory()
            mutatedOptions.add(
                0,
                NavPrimary(newsCategory.id, newsCategory.name, -1),
            )
        }
        // A separator is added on both branches, so the returned list always has at least one
        // item. When custom alerts are enabled, their entry sits just above the separator.
        if (remoteConfigService.enableCustomAlerts()) {
            val customAlert = getCustomAlert()
            mutatedOptions.add(
                0,
                NavSeparator(),
            )
            mutatedOptions.add(
                0,
                NavPrimary(customAlert.id, customAlert.name, -1),
            )
        } else {
            mutatedOptions.add(
                0,
                NavSeparator(),
            )
        }
        if (affiliateInfo.bookmarkedEnabled) {
            val bookmarkedCategory = getReadItLaterCategory()
            mutatedOptions.add(
                0,
                NavPrimary(bookmarkedCategory.id, bookmarkedCategory.name, -1),
            )
        }
        if (affiliateInfo.latestNewsEnabled) {
            val latestNewsCategory = getLatestNewsCategory()
            mutatedOptions.add(
                0,
                NavPrimary(latestNewsCategory.id, latestNewsCategory.name, -1),
            )
        }
        if (affiliateInfo.topStoriesEnabled) {
            val topStoriesCategory = getTopStoriesCategory()
            mutatedOptions.add(
                0,
                NavPrimary(topStoriesCategory.id, topStoriesCategory.name, -1),
            )
        }
        // Set the first item to selected manually
        mutatedOptions.firstOrNull()?.isSelected = true
        return mutatedOptions
    }

    /**
     * Maps only one level down: sub-categories of a sub-category are not turned into items.
     */
    private fun getSecondaryCategories(subCategories: List<Category>): List<NavSecondary> {
        val options = mutableListOf<NavSecondary>()
        subCategories.forEach { category ->
            options.add(
                NavSecondary(
                    categoryId = category.id,
                    categoryName = category.name,
                ),
            )
        }
        return options
    }

    /**
     * Derived from whichever Category setSelectedCategory last stored, or from the top-stories
     * default.
     */
    fun getTabType() = selectedCategory.getTabType()

    /**
     * Hands out the mutable flow itself, so callers can collect it and can also emit into it.
     */
    fun getEvent(): MutableSharedFlow<CategoryEvent> {
        return event
    }

    /**
     * Returns true while the cache is still empty, meaning no Success result has arrived yet.
     */
    fun isCategoryFilled() = categories.isEmpty()

    /**
     * Searches in order: built-ins, then top-level loaded categories, then their sub-categories.
     * An id that none of these contain resets the selection to top stories rather than leaving it
     * unchanged.
     */
    fun setSelectedCategory(id: String) {
        selectedCategory = topStories[id]
            ?: categories.firstOrNull { it.id == id }
            ?: categories.flatMap { it.subCategories }.firstOrNull { it.id == id }
                    ?: getTopStoriesCategory()
    }

    fun isSameSelectedCategory(id: String): Boolean {
        return id == selectedCategory.id
    }

    /**
     * Each built-in factory builds a new Category every time it is called, reading the current
     * AffiliateInfo titles.
     */
    private fun getTopStoriesCategory() = Category(
        id = TOP_STORIES_ID,
        name = affiliateInfo.sideMenuTopStoriesTitle,
        includeInMenu = true,
        subCategories = emptyList(),
        parentId = null,
        toolbarTitle = affiliateInfo.toolbarTopStoriesTitle,
        hasEntryTitle = true,
        forceTab = TabType.TOP_STORIES,
    )

    private fun getLatestNewsCategory() = Category(
        id = LATEST_NEWS_ID,
        name = affiliateInfo.sideMenuLatestNewsTitle,
        includeInMenu = true,
        subCategories = emptyList(),
        parentId = null,
        toolbarTitle = affiliateInfo.toolbarLatestNewsTitle,
        hasEntryTitle = false,
        forceTab = TabType.LATEST_NEWS,
    )

    private fun getNewsCategory() = Category(
        id = NEWS_ID,
        name = affiliateInfo.sideMenuNewsTitle,
        includeInMenu = true,
        subCategories = emptyList(),
        parentId = null,
        toolbarTitle = affiliateInfo.toolbarNewsTitle,
        hasEntryTitle = true,
        forceTab = TabType.NEWS,
    )

    private fun getSportsCategory() = Category(
        id = SPORTS_ID,
        name = affiliateInfo.sideMenuSportsTitle,
        includeInMenu = true,
        subCategories = emptyList(),
        parentId = null,
        toolbarTitle = affiliateInfo.toolbarSportsTitle,
        hasEntryTitle = true,
        forceTab = TabType.SPORTS,
    )

    /**
     * Uses a fixed English name and title instead of AffiliateInfo values.
     */
    private fun getCustomAlert() = Category(
        id = CUSTOM_ALERTS_ID,
        name = "Custom Alerts",
        includeInMenu = true,
        subCategories = emptyList(),
        parentId = null,
        toolbarTitle = "Custom Alerts",
        hasEntryTitle = true,
        forceTab = TabType.NEWS,
    )

    private fun getLifeCategory() = Category(
        id = LIFE_ID,
        name = affiliateInfo.sideMenuLifeTitle,
        includeInMenu = true,
        subCategories = emptyList(),
        parentId = null,
        toolbarTitle = affiliateInfo.toolbarLifeTitle,
        hasEntryTitle = true,
        forceTab = TabType.LIFE,
    )

    /**
     * No forceTab is passed, so this category keeps the Category default.
     */
    private fun getReadItLaterCategory() = Category(
        id = READ_IT_LATER_ID,
        name = "Reading list",
        includeInMenu = true,
        subCategories = emptyList(),
        parentId = null,
        toolbarTitle = "Reading list",
        hasEntryTitle = false,
    )

    /**
     * Returns true only when the item's id matches a loaded category, a sub-category or one of the
     * five built-ins listed, and that id does not start with "link-". An id that matches nothing
     * (for example readItLater) gives null == false, which is false. So "sports" gives true, and a
     * loaded "link-x" gives false.
     */
    fun canShowCategory(item: NavItem): Boolean {
        return item.id.let { id ->
            val allCategories = categories.flatMap { it.subCategories } + categories +
                listOf(
                    getTopStoriesCategory(),
                    getNewsCategory(),
                    getSportsCategory(),
                    getLifeCategory(),
                    getLatestNewsCategory(),
                )
            allCategories.firstOrNull { it.id == id }?.id?.startsWith("link-") == false
        }
    }

    /**
     * A top story always reports no parent, whatever its parentId field holds.
     */
    fun getParentCategoryId() = if (selectedCategory.isTopStory()) {
        null
    } else {
        selectedCategory.parentId
    }

    /**
     * Every category for which isTopStory() is true collapses to TOP_STORIES_ID.
     */
    fun getCategoryId() =
        if (selectedCategory.isTopStory()) {
            TOP_STORIES_ID
        } else {
            selectedCategory.id
        }

    fun getCustomAlertId() = selectedCategory.id

    /**
     * Without a parent, the top-stories and latest-news ids map to "/topStories" and
     * "/latestNews"; any other id is used raw. With a parent, the parent id and category id are
     * joined with no separator inserted. For example, id "politics" with no parent becomes
     * "politics", and then "/politics".
     */
    fun getSectionUrl(): String {
        var url = if (getParentCategoryId() == null) {
            when (getCategoryId()) {
                TOP_STORIES_ID -> "/$TOP_STORIES_ID"
                LATEST_NEWS_ID -> "/$LATEST_NEWS_ID"
                else -> getCategoryId()
            }
        } else {
            getParentCategoryId() + getCategoryId()
        }
        // Makes sure every returned path starts with exactly one leading slash added here; a value
        // that already has one is left alone.
        if (!url.startsWith("/")) {
            url = "/$url"
        }
        return url
    }

    fun getPageTitle() = selectedCategory.toolbarTitle

    fun getCategoryUrl() = selectedCategory.url

    fun isTopStories(id: String) = id == TOP_STORIES_ID

    fun isReadingList(id: String) = id == READ_IT_LATER_ID

    fun isCustomAlert(id: String) = id == CUSTOM_ALERTS_ID

    /**
     * Emits inside a new coroutine, so callers, including the collector in getCategories, do not
     * suspend on emit.
     */
    private fun broadcastEvent(localeEvent: CategoryEvent) {
        scope.launch {
            event.emit(localeEvent)
        }
    }

    /**
     * CUSTOM_ALERTS_ID, READ_IT_LATER_ID, TOP_STORIES_ID and LATEST_NEWS_ID are public so callers
     * can compare ids; the other three are used only inside this class.
     */
    companion object {
        const val CUSTOM_ALERTS_ID = "customAlert"
        const val READ_IT_LATER_ID = "readItLater"
        const val TOP_STORIES_ID = "topStories"
        const val LATEST_NEWS_ID = "latestNews"
        private const val NEWS_ID = "news"
        private const val SPORTS_ID = "sports"
        private const val LIFE_ID = "life"
    }
}

package app.navigation2

import android.view.View
import app.navigation.ReadItLaterItemsContinuation
import app.navigation3.BaseActivity
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.myapplication.ui.navigation.NavActivity
import menu.NavGroupItem
import menu.NavItem

/**
 * The kind value decides how target and p1 are cast.
 */
class ItemSelectionHandler(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val key = p1 as String
                // True when the key is not one of the declared argument names.
                return !(target as ReadItLaterItemsContinuation).getArgumentNames().contains(key)
            }
            1 -> {
                (target as BaseActivity).onTrack(null, null)
                return Unit
            }
            2 -> {
                val navItem = p1 as NavItem
                val wrapper = target as NavActivity
                val currentState = wrapper.tabsState.value
                // Group items are flattened into their children, so selection covers nested items
                // too.
                val allItems = currentState.flatMap { if (it is NavGroupItem) it.children else listOf(it) }

                // Deselect all first then select the selected item
                allItems.forEach { it.setSelected(false) }
                // Only the first item with a matching id is selected; if none matches, everything
                // stays deselected.
                allItems.firstOrNull { it.getId() == navItem.getId() }?.setSelected(true)

                // Clears the loading indicator and hides the compose view before any new screen
                // event is sent.
                wrapper.loadingState.value = false
                wrapper.composeViewLazy.value.visibility = View.GONE

                val viewModel = wrapper.viewModel
                val id = navItem.getId()
                val helper = viewModel.firebaseHelper
                // The item id is passed to the helper before the event is dispatched.
                helper.i(id)
                // These ids open fixed screens; any other id is looked up as a category.
                when (navItem.getId()) {
                    "puzzles" -> {
                        viewModel.puzzlesEvent.setValue(Unit)
                    }

                    "customAlert" -> {
                        viewModel.customAlertEvent.setValue(Unit)
                    }

                    "readItLater" -> {
                        viewModel.readItLaterEvent.setValue(Unit)
                    }

                    "search" -> {
                        viewModel.searchEvent.setValue(Unit)
                    }

                    else -> {
                        // Searches top-level categories, then their subcategories, then the
                        // helper's fixed extra categories, and takes the first one whose id
                        // matches.
                        val category = helper.f
                            .plus(helper.f.flatMap { category -> category.subCategories })
                            .toMutableList()
                            .apply {
                                add(helper.h())
                                add(helper.e())
                                add(helper.g())
                                add(helper.d())
                                add(helper.c())
                            }
                            .firstOrNull { category ->
                                category.id == navItem.getId()
                            }
                        if (category != null) {
                            // Ids starting with "link-", and null ids, are handled as external
                            // links and not as feeds.
                            if (category.id != null && !category.id!!.startsWith("link-", false)) {
                                when (navItem.getId()) {
                                    "topStories" -> {
                                        val pageType = PageType.APP_INDEX
                                        val sectionId = helper.b()
                                        // Top stories have no parent sub-section, so the
                                        // sub-section id is null for them.
                                        val subSectionId = if (helper.g.isTopStory) null
                                        else helper.g.parentId
                                        val topicId = sectionId to subSectionId
                                        val pair = Pair(topicId.first, topicId.second)
                                        viewModel.topStoriesEvent.setValue(pair)
                                        // Tab 0 is top stories and tab 1 is latest news.
                                        viewModel.setHomeFeedTab(0)
                                        viewModel.topStoriesPageType = pageType
                                    }

                                    "latestNews" -> {
                                        val pageType = PageType.APP_INDEX
                                        viewModel.latestNewsEvent.setValue(Unit)
                                        viewModel.setHomeFeedTab(1)
                                        viewModel.latestNewsPageType = pageType
                                    }

                                    else -> {
                                        val sectionId = helper.b()
                                        val subSectionId = if (helper.g.isTopStory) null
                                        else helper.g.parentId
                                        val topicId = sectionId to subSectionId
                                        val pair = Pair(topicId.first, topicId.second)
                                        viewModel.sectionEvent.setValue(pair)
                                    }
                                }
                            } else {
                                viewModel.linkEvent.setValue(helper.g.url)
                            }
                        } else {
                            // An id with no matching category also falls back to opening the
                            // helper's link URL.
                            viewModel.linkEvent.setValue(helper.g.url)
                        }
                    }
                }
                // Puzzles leave the active section title unchanged.
                if (navItem.getId() != "puzzles") {
                    wrapper.viewModel._TEMPactiveSectionTitle.value = navItem.getTitle()
                }
                // Returns true to report the selection as handled.
                return true
            }
            else -> {
                // A null p1 skips the call completely.
                p1?.let { (target as Function1<Any?, Any?>).invoke(it) }
                return Unit
            }
        }
    }
}

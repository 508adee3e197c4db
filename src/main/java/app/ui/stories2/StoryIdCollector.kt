/*
 * Handles a click in one of two modes chosen by kind. Mode 0 collects the stories shown by the top
 * stories adapter and drops ad, latest and external-link items. For non-subscribers it also hides
 * premium or locked stories, except the one that was clicked. It then opens the story pager at the
 * clicked story's position. Any other kind navigates from the NavActivity to search.
 */
package app.ui.stories2

import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity
import navhost.FragmentNavigation
import navigation.NavigationHelper
import navigator.AppNavigator
import network.NetworkState

class StoryIdCollector(val target: Any, val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val story = value as Story
                val story3 = story.id
                val result = ArrayList<Story>()
                // Online, child stories are added as well; offline, only top-level items pass the
                // filter and children are never added.
                val hasNetwork = NetworkState.isConnected()
                val target = this.target as TopStoriesFragment

                if (hasNetwork) {
                    for (story in target.adapter.currentList) {
                        if (story.type !in listOf(
                                StoryItemType.AD,
                                StoryItemType.PUBMATIC,
                                StoryItemType.NIMBUS,
                                StoryItemType.NATIVO,
                                StoryItemType.LATEST
                            )
                            && story.externalLink.isNullOrBlank()
                        ) {
                            result.add(story)
                        }
                        // Children bypass the type and link checks and are added even when their
                        // parent was excluded, right after the parent's position.
                        story.children?.let { result.addAll(it) }
                    }
                } else {
                    result.addAll(
                        target.adapter.currentList.filter { story ->
                            story.type !in arrayOf(
                                StoryItemType.AD,
                                StoryItemType.NATIVO,
                                StoryItemType.LATEST,
                                StoryItemType.PUBMATIC,
                                StoryItemType.NIMBUS
                            ) && story.externalLink.isNullOrBlank()
                        }
                    )
                }

                // For example, with [A, B premium, C], a non-subscriber who clicks B gets ids [A,
                // B, C] and index 1. Clicking C instead gives [A, C] and index 1, because B is
                // removed and only the clicked story is exempt.
                val filtList = if (!target.userService.isSubscribed()) {
                    result.filter { story ->
                        (!story.isPremium && !story.isLocked()) || story.id == story3
                    }
                } else {
                    result
                }
                val list = filtList

                // Throws NoSuchElementException when the clicked story is not in the list
                AppNavigator.openStoryPager(
                    FragmentNavigation.navigatorOf(target),
                    list.map { it.id }.toTypedArray(),
                    list.withIndex().first { it.value.id == story3 }.index,
                    "undefined"
                )
            }
            else -> {
                val activity = this.target as NavActivity
                NavigationHelper.navigateTo(R.id.action_to_search, activity.navigator().navController())
            }
        }
    }
}

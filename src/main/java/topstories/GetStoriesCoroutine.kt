/*
 * Loads top stories for TopStoriesViewModel and publishes them as view state. Each emission of the
 * repository flow either updates the loading or error fields, or, on success, flattens each
 * story's auto items into one list. It then interleaves ad slots after every four counted stories
 * and stores the result both in the view model's stories field and in a fresh state object.
 */
package topstories

import ads.AdLayout
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.stories.StoryItemType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import result.Result

internal fun TopStoriesViewModel.getStories() {
    // Each call launches its own collection in viewModelScope, which is cancelled when the view
    // model is cleared.
    viewModelScope.launch {
        state.value = state.value.copy(
            isLoading = true
        )
        topStoriesUseCase.repository
            .getTopStories()
            .collect(object : FlowCollector<Result<List<Story>>> {
                override suspend fun emit(value: Result<List<Story>>) {
                    when (value) {
                        is Result.Error -> {
                            // An error result leaves the current stories and error as they are and
                            // only takes the loading flag carried by the result.
                            state.value = state.value.copy(
                                isLoading = value.isLoading
                            )
                        }
                        is Result.Success -> {
                            // Each story contributes its auto items followed by itself, unless it
                            // is AUTO. For example, A with autoItems [a1, a2] gives [a1, a2, A],
                            // while an AUTO story B with [b1] gives just [b1].
                            var stories = value.value.flatMap { story ->
                                val typeList = if (story.type != StoryItemType.AUTO) {
                                    listOf(story)
                                } else emptyList()
                                story.autoItems + typeList
                            } as ArrayList<Story>

                            // Insert an ad slot after every four counted stories, alternating Nativo and display ads.
                            if (stories.isNotEmpty()) {

                                // This is read once per emission, so every display slot in this
                                // pass uses the same ad network.
                                val nimbusEnabled = networkMonitor.isNimbusEnabled()

                                val newList = ArrayList<Story>()
                                // Starting at NATIVO makes the first slot a display ad, after
                                // which slots alternate with Nativo.
                                var lastAd = if (settings.nativeAdsEnabled) {
                                    StoryItemType.NATIVO
                                } else {
                                    StoryItemType.NATIVO
                                }
                                var index = 0
                                stories.forEach {
                                    // The check runs before the current item is added, so a slot
                                    // goes in only when some item follows the fourth counted
                                    // story. Five counted stories S1 to S5 give S1 S2 S3 S4 slot
                                    // S5, while exactly four give no slot.
                                    if (index == 4) {
                                        if (lastAd == StoryItemType.AD) {
                                            lastAd = StoryItemType.NATIVO
                                            analytics.track("nativo", "article")
                                            newList.add(Story(type = lastAd))
                                        } else {
                                            lastAd = StoryItemType.AD
                                            newList.add(Story(type = (if (nimbusEnabled) {
                                                StoryItemType.NIMBUS
                                            } else StoryItemType.PUBMATIC)).apply {
                                                layout = AdLayout.IN_FEED
                                                // newList.size is read before the slot is added, so
                                                // it equals the slot's position in the final list.
                                                view = pageTracker.createAdView(
                                                    nimbusEnabled,
                                                    newList.size,
                                                    PageType.APP_HOME,
                                                    AdLayout.IN_FEED,
                                                    pageId
                                                )
                                            })
                                        }
                                        index = 0
                                    }
                                    newList.add(it)
                                    // Latest, latest sub-item, lead sub-item and promo entries are
                                    // kept but do not advance the count.
                                    if (it.type != StoryItemType.LATEST
                                        && it.type != StoryItemType.LATEST_SUB_ITEM
                                        && it.type != StoryItemType.LEAD_SUB_ITEM
                                        && it.type != StoryItemType.PROMO
                                    ) {
                                        index++
                                    }
                                }

                                stories = newList
                            }

                            this@getStories.stories = stories
                            // A new state object turns loading off and drops any earlier error.
                            state.value = TopStoriesViewState(
                                isLoading = false,
                                stories = this@getStories.stories
                            )
                        }
                        is Result.Failure -> {
                            // A failure keeps whatever stories are already in state and records
                            // the error.
                            state.value = state.value.copy(
                                isLoading = false,
                                error = value.error
                            )
                        }
                    }
                }
            })
    }
}

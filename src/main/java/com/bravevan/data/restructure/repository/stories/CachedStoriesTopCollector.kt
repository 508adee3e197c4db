/*
 * Sorts each story list from upstream with the repository's top-stories sorter, then emits the
 * sorted list downstream.
 */
package com.bravevan.data.restructure.repository.stories

import com.bravevan.domain.model.ui.stories.StoryItem
import kotlinx.coroutines.flow.FlowCollector

class CachedStoriesTopCollector(
    private val downstream: FlowCollector<List<StoryItem>>,
    private val repo: TopStoriesRepositoryImp
) :
    FlowCollector<List<StoryItem>> {
    override suspend fun emit(value: List<StoryItem>) {
        // If sorting throws, nothing is emitted for that list.
        val task = repo.topStoriesSorter.sort(value)
        downstream.emit(task)
    }
}

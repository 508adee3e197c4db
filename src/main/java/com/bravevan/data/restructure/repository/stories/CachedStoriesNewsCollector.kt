/*
 * Sorts each story list from upstream with the repository's news sorter and forwards only the
 * sorted result downstream.
 */
package com.bravevan.data.restructure.repository.stories

import com.bravevan.domain.model.ui.stories.StoryItem
import kotlinx.coroutines.flow.FlowCollector

class CachedStoriesNewsCollector(
    private val downstream: FlowCollector<List<StoryItem>>,
    private val repo: TopStoriesRepositoryImp
) :
    FlowCollector<List<StoryItem>> {
    override suspend fun emit(value: List<StoryItem>) {
        // If sort throws, nothing is emitted for that list.
        val task = repo.newsSorter.sort(value)
        downstream.emit(task)
    }
}

/*
 * Intercepts each emitted story list, orders it with the repository's news sorter, then hands the
 * sorted list to downstream.
 */
package com.bravevan.data.restructure.repository.stories

import com.bravevan.domain.model.ui.stories.StoryItem
import kotlinx.coroutines.flow.FlowCollector

class CachedStoriesNewsCollector3(
    private val downstream: FlowCollector<List<StoryItem>>,
    private val repo: TopStoriesRepositoryImp
) :
    FlowCollector<List<StoryItem>> {
    override suspend fun emit(value: List<StoryItem>) {
        // An exception from sort propagates and skips emitting.
        val task = repo.newsSorter.sort(value)
        downstream.emit(task)
    }
}

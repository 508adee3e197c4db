/*
 * Passes every incoming story list through the repository's news sorter before emitting it to the
 * wrapped downstream collector.
 */
package com.bravevan.data.restructure.repository.stories

import com.bravevan.domain.model.ui.stories.StoryItem
import kotlinx.coroutines.flow.FlowCollector

class CachedStoriesNewsCollector2(
    private val downstream: FlowCollector<List<StoryItem>>,
    private val repo: TopStoriesRepositoryImp
) :
    FlowCollector<List<StoryItem>> {
    override suspend fun emit(value: List<StoryItem>) {
        // Sorting finishes before emit, so downstream only receives ordered lists.
        val task = repo.newsSorter.sort(value)
        downstream.emit(task)
    }
}

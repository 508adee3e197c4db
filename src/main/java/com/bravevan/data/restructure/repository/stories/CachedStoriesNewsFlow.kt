/*
 * Wraps an upstream story-list flow so each collector receives every list already ordered by the
 * repository's news sorter.
 */
package com.bravevan.data.restructure.repository.stories

import com.bravevan.domain.model.ui.stories.StoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CachedStoriesNewsFlow(
    private val upstream: Flow<List<StoryItem>>,
    private val repo: TopStoriesRepositoryImp
) :
    Flow<List<StoryItem>> {
    override suspend fun collect(collector: FlowCollector<List<StoryItem>>) {
        // Every collect call subscribes upstream again with a fresh sorting collector.
        upstream.collect(
            CachedStoriesNewsCollector(collector, repo)
        )
    }
}

/*
 * Wraps an upstream story-list flow so collectors receive each list ordered by the repository's
 * top-stories sorter instead.
 */
package com.bravevan.data.restructure.repository.stories

import com.bravevan.domain.model.ui.stories.StoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CachedStoriesTopFlow(
    private val upstream: Flow<List<StoryItem>>,
    private val repo: TopStoriesRepositoryImp
) :
    Flow<List<StoryItem>> {
    override suspend fun collect(collector: FlowCollector<List<StoryItem>>) {
        // Every collect call re-collects upstream through a fresh top-sorting collector.
        upstream.collect(
            CachedStoriesTopCollector(collector, repo)
        )
    }
}

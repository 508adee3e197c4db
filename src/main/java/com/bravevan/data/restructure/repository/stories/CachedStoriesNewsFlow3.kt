/*
 * Exposes the upstream story-list flow with every emitted list sorted by the repository's news
 * sorter on collection.
 */
package com.bravevan.data.restructure.repository.stories

import com.bravevan.domain.model.ui.stories.StoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CachedStoriesNewsFlow3(
    private val upstream: Flow<List<StoryItem>>,
    private val repo: TopStoriesRepositoryImp
) :
    Flow<List<StoryItem>> {
    override suspend fun collect(collector: FlowCollector<List<StoryItem>>) {
        // Collection is cold: each collect restarts upstream behind a sorting collector.
        upstream.collect(
            CachedStoriesNewsCollector3(collector, repo)
        )
    }
}

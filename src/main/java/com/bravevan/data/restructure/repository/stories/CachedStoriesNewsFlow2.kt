/*
 * Presents an upstream story-list flow whose lists are reordered by the repository's news sorter
 * before reaching any collector.
 */
package com.bravevan.data.restructure.repository.stories

import com.bravevan.domain.model.ui.stories.StoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CachedStoriesNewsFlow2(
    private val upstream: Flow<List<StoryItem>>,
    private val repo: TopStoriesRepositoryImp
) :
    Flow<List<StoryItem>> {
    override suspend fun collect(collector: FlowCollector<List<StoryItem>>) {
        // Each collection re-collects upstream through a new sorting collector wrapper.
        upstream.collect(
            CachedStoriesNewsCollector2(collector, repo)
        )
    }
}

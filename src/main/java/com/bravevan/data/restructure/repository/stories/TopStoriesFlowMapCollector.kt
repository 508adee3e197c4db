/*
 * Turns each upstream value into one top-stories list and passes it downstream. It combines the
 * curated top stories with a single LATEST item that groups the latest articles, and it ignores
 * auto content.
 */
package com.bravevan.data.restructure.repository.stories

import com.bravevan.cache.database.entities.topstories.StoriesWrapperEntity
import com.bravevan.data.restructure.mappers.dto.toStoryItem
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import kotlinx.coroutines.flow.FlowCollector

class TopStoriesFlowMapCollector<T>(
    private val collector: FlowCollector<List<StoryItem>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a StoriesWrapperEntity makes this cast throw ClassCastException.
        value as StoriesWrapperEntity
        // This item is always built; when latest is null, its items are null rather than empty.
        val latestStoryItem =
            StoryItem(
                type = StoryItemType.LATEST,
                items = value.latest?.map { it.toStoryItem() }
            )

        val updatedList =
            value.curated?.topStories?.map { article ->
                article.toStoryItem()
            }.orEmpty()

        // The LATEST item goes last, so four curated stories give five items; the list is never
        // empty.
        collector.emit(updatedList + latestStoryItem)
    }
}

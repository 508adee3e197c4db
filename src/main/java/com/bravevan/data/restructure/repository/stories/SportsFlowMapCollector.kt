/*
 * Turns each upstream value into one list of sports stories and passes it downstream. Curated
 * articles map straight to items, while each auto article is wrapped in its own AUTO item.
 */
package com.bravevan.data.restructure.repository.stories

import com.bravevan.cache.database.entities.topstories.StoriesWrapperEntity
import com.bravevan.data.restructure.mappers.dto.toStoryItem
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import kotlinx.coroutines.flow.FlowCollector

class SportsFlowMapCollector<T>(
    private val collector: FlowCollector<List<StoryItem>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a StoriesWrapperEntity makes this cast throw ClassCastException.
        value as StoriesWrapperEntity
        // A null section gives an empty list, so a list is still emitted, possibly empty.
        val curated =
            value.curated?.sports?.map { article ->
                article.toStoryItem()
            }.orEmpty()
        val auto =
            value.auto?.sports?.map { article ->
                StoryItem(
                    type = StoryItemType.AUTO,
                    items = listOf(article.toStoryItem())
                )
            }.orEmpty()

        // Auto items come first: two auto and three curated articles give five items.
        collector.emit(auto + curated)
    }
}

/*
 * Turns a flow of cached ad-item entity lists into a cold flow of Story lists. Each collection
 * subscribes to the source. Every emitted list is mapped item by item, in order, through
 * StoryMapper with the repository's json and mapper, and then forwarded.
 */
package app.stories

import app.feed.AdItemEntity
import app.stories.ordering.StoryMapper
import com.bravevan.domain.model.newStory.Story
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStoriesFlow(
    val source: Flow<List<AdItemEntity>>,
    val repository: StoriesRepositoryImp,
) : Flow<List<Story>> {

    override suspend fun collect(collector: FlowCollector<List<Story>>) {
        source.collect(MappedStoriesCollector(collector, repository))
    }

    class MappedStoriesCollector<T>(
        val collector: FlowCollector<List<Story>>,
        val repository: StoriesRepositoryImp,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The unchecked cast makes T effectively List<AdItemEntity>, so any other value
            // throws.
            val entities = value as List<AdItemEntity>
            val mapped = entities.map {
                StoryMapper.toStory(
                    it, repository.json, repository.mapper
                )
            }
            collector.emit(mapped)
        }
    }
}

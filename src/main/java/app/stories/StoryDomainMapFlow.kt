/*
 * Converts each list of top-story modules emitted by a StoryListMapFlow into an ordered list of
 * domain stories, giving one downstream emission per upstream emission and doing work only while a
 * collector is active.
 */
package app.stories

import app.mapping.StoryDomainMapper
import app.stories.ordering.StoryOrdering
import com.bravevan.domain.model.newStory.Story
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sorting.TopStoryModule

// Orders the emitted modules and maps each one to a domain story.
class StoryDomainMapFlow(private val sourceFlow: StoryListMapFlow): Flow<List<Story>> {
    override suspend fun collect(collector: FlowCollector<List<Story>>) {
        sourceFlow.collect(object: FlowCollector<List<TopStoryModule>> {
            override suspend fun emit(value: List<TopStoryModule>) {
                // Sorting runs before mapping, so the order of the stories is whatever order
                // sortByType gives the modules.
                collector.emit(StoryOrdering.sortByType(value).map {
                    StoryDomainMapper.map(it)
                })
            }
        })
    }
}

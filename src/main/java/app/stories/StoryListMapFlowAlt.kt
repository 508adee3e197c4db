package app.stories

import app.feed.ModuleWithStories
import app.stories.ordering.StoryMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sorting.TopStoryModule

/**
 * Maps every cached module list emitted by [flow] to top-story modules,
 * using the repository's json and mapper.
 */
class StoryListMapFlowAlt(
    private val flow: Flow<List<ModuleWithStories>>,
    private val config: TopStoriesRepositoryImp) : Flow<List<TopStoryModule>> {
        /**
         * Cold flow: each collect starts a new collection of the source, and nothing is cached
         * between collectors.
         */
        override suspend fun collect(collector: FlowCollector<List<TopStoryModule>>) {
            flow.collect(object: FlowCollector<List<ModuleWithStories>> {
                override suspend fun emit(value: List<ModuleWithStories>) {
                    // One output list per source emission, same size and order as the input; an
                    // empty cached list emits an empty list.
                    collector.emit(value.map {
                        StoryMapper.map(it, config.json, config.mapper)
                    })
                }
            })
        }
}

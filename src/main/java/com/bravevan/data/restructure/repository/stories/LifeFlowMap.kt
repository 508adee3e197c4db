/*
 * Exposes the wrapped flow as life-and-culture story lists; each collect runs the upstream again
 * through a new LifeFlowMapCollector.
 */
package com.bravevan.data.restructure.repository.stories

import com.bravevan.domain.model.ui.stories.StoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LifeFlowMap<T>(private val flow: Flow<T>) : Flow<List<StoryItem>> {
    override suspend fun collect(collector: FlowCollector<List<StoryItem>>) {
        flow.collect(LifeFlowMapCollector(collector))
    }
}

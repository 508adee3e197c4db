/*
 * Exposes the wrapped flow as sports story lists; each collect runs the upstream again through a
 * new SportsFlowMapCollector.
 */
package com.bravevan.data.restructure.repository.stories

import com.bravevan.domain.model.ui.stories.StoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SportsFlowMap<T>(private val flow: Flow<T>) : Flow<List<StoryItem>> {
    override suspend fun collect(collector: FlowCollector<List<StoryItem>>) {
        flow.collect(SportsFlowMapCollector(collector))
    }
}

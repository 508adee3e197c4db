/*
 * Provides two separate flows of story lists, one top, one latest.
 */
package app.api

import kotlinx.coroutines.flow.Flow
import com.bravevan.domain.model.newStory.Story

interface ContentStreams {
    fun getTopStories(): Flow<List<Story>>
    fun getLatestStories(): Flow<List<Story>>
}

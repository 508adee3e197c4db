/*
 * Offers a suspending refresh plus story-list flows for the whole feed or one named section.
 */
package app.api

import kotlinx.coroutines.flow.Flow
import com.bravevan.domain.model.newStory.Story

interface FeedSource {
    suspend fun refresh()
    fun getSection(section: String): Flow<List<Story>>
    fun getFeed(): Flow<List<Story>>
}

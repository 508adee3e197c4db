/*
 * Exposes a settings getter and a flow pairing a story list with an ArticleState.
 */
package app.api

import kotlinx.coroutines.flow.Flow
import app.data.repository.StoriesFlow
import com.bravevan.domain.model.newStory.Story

interface BookmarkSource {
    fun getSettings(): StoriesFlow
    fun getBookmarks(): Flow<Pair<List<Story>, ArticleState>>
}

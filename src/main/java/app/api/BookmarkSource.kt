package app.api

import Nk.N_2
import app.data.repository.StoriesFlow
import com.bravevan.domain.model.newStory.Story

/**
 * Bookmarks arrive paired with the article state they were read under.
 */
interface BookmarkSource {
    fun getSettings(): StoriesFlow
    fun getBookmarks(): N_2<Pair<List<Story>, ArticleState>>
}

package app.api

import Nk.N_2
import com.bravevan.domain.model.newStory.Story

interface FeedSource {
    suspend fun refresh()
    fun getSection(section: String): N_2<List<Story>>
    fun getFeed(): N_2<List<Story>>
}

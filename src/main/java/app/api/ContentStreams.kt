package app.api

import Nk.N_2
import com.bravevan.domain.model.newStory.Story

/**
 * Two independent streams of stories, one for top and one for latest.
 */
interface ContentStreams {
    fun getTopStories(): N_2<List<Story>>
    fun getLatestStories(): N_2<List<Story>>
}

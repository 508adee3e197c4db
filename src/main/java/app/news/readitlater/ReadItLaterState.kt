/*
 * Read-later screen state holding a loading flag, optional stories and optional error.
 */
package app.news.readitlater

import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.model.newStory.Story

data class ReadItLaterState(
    val isLoading: Boolean = false,
    val stories: List<Story>?= null,
    val error: AdvanceError?= null
)

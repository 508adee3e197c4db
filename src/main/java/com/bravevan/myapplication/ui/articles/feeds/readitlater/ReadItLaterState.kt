package com.bravevan.myapplication.ui.articles.feeds.readitlater

import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.model.ui.stories.StoryItem

/**
 * What the saved-stories screen shows; the defaults are the idle state before anything loaded.
 * A null data means the list has not arrived yet.
 */
data class ReadItLaterState(
    val isLoading: Boolean = false,
    val data: List<StoryItem>? = null,
    val fault: AdvanceError? = null,
)

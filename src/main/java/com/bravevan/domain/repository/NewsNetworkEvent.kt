package com.bravevan.domain.repository

import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.network.events.NetworkEvent

/**
 * Events the news repositories broadcast on their event flows.
 */
sealed class NewsNetworkEvent : NetworkEvent {
    data class Loading(val isLoading: Boolean) : NewsNetworkEvent()
    data class StoriesLoaded(val stories: List<StoryItem>) : NewsNetworkEvent()
    data class StoryLoaded(val story: StoryItem) : NewsNetworkEvent()
    data class ExceptionOccur(val exception: Throwable?) : NewsNetworkEvent()
    /**
     * ExceptionOccur carries only the error; Fault also says whether loading is still in progress.
     */
    data class Fault(val exception: Throwable?, val isLoading: Boolean) : NewsNetworkEvent()

    /** isCompleted: the server confirmed the change; isSaved: the story is now in the list. */
    data class ReadItLaterChecked(val isCompleted: Boolean, val isSaved: Boolean) : NewsNetworkEvent()
    /**
     * These objects carry no data; collectors match them by identity.
     */
    object ConfigUpdated : NewsNetworkEvent()
    object ConfigError : NewsNetworkEvent()
}

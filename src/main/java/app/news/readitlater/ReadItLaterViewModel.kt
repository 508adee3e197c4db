/*
 * Holds the read-later screen state and the ad bookkeeping that BookmarkedListCollector reads and
 * updates. adCache must be assigned before a success with two or more chunks is collected.
 */
package app.news.readitlater

import androidx.lifecycle.ViewModel
import app.ads.banner.AdCache
import app.ads.banner.AdvanceRemoteConfig
import app.campaign2.StoryMapper
import app.video.VideoStoryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import readlater.ReadLaterRepositoryHolder

class ReadItLaterViewModel(
    val repository: ReadLaterRepositoryHolder,
    videoStories: VideoStoryRepository,
    val storyFilter: StoryMapper,
    val adsConfig: AdvanceRemoteConfig
) : ViewModel() {

    private val _state =
        MutableStateFlow(ReadItLaterState())
    val state: MutableStateFlow<ReadItLaterState> get() = _state

    /**
     * It starts at -1 so the first pre-increment yields slot 0.
     */
    var adRotation = -1

    lateinit var adCache: AdCache
    var adShown = false

}

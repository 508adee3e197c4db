/*
 * Turns InterestsChanged events from the notifications bus into a story feed with ad slots mixed
 * in. On each such event it fires fetchTrigger, then collects loadTopics. A success maps each
 * InterestItem to a Story, splits the stories into chunks with the mapper and appends one ad item
 * to each chunk before publishing the list on stories. An empty success or an error fires
 * refreshEvents instead. adCache must be assigned before a build that needs a display ad, and
 * adSlotIndex is counter state that each build resets.
 */
package app.ui.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adcache.AdCache
import app.analytics2.CompositeAnalytics
import app.api.InterestActions
import app.data.Result
import app.events.Event
import app.events.NotificationsBus
import app.interests.InterestItem
import app.mapper.StoryMapper
import app.remoteconfig.AppRemoteConfig
import app.resources.ResourceProvider
import app.subscription2.SubscriptionBridge
import app.util3.LiveEvent
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.stories.StoryItemType
import java.time.Instant
import kotlinx.coroutines.launch

class InterestViewModel(
    private val interestRepository: InterestActions,
    private val notificationsBus: NotificationsBus,
    private val userService: SubscriptionBridge,
    private val adSettings: StoryMapper,
    private val featureFlags: AppRemoteConfig,
    private val analytics: CompositeAnalytics,
    private val preferences: ResourceProvider
) : ViewModel() {
    /**
     * Latches to true; nothing in this class sets it back to false.
     */
    var hasAd = false
    /**
     * Starts at -1 so the first pre-increment in a build yields slot 0.
     */
    var adSlotIndex: Int = -1
    /**
     * Read only for NIMBUS or PUBMATIC slots; using it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adCache: AdCache
    private val storiesLiveData = MutableLiveData<List<Story>>()
    val stories: LiveData<List<Story>> get() = storiesLiveData
    private val _refreshTrigger = MutableLiveData<Unit>()
    val refreshEvents: LiveData<Unit> get() = _refreshTrigger
    private val _snackbarEvents = LiveEvent<Unit>()
    val snackbarEvents: LiveData<Unit> get() = _snackbarEvents
    /**
     * Fires at the start of every reload, before any data arrives, as a one-shot event.
     */
    private val _fetchTrigger = LiveEvent<Unit>()
    val fetchTrigger: LiveData<Unit> get() = _fetchTrigger
    private val _loadingEvents = LiveEvent<Unit>()
    val loadingEvents: LiveData<Unit> get() = _loadingEvents

    init {
        viewModelScope.launch {
            notificationsBus.listen { event ->
                if (event is Event.InterestsChanged) {
                    _fetchTrigger.value = Unit
                    // Each event starts its own collection, so the bus callback returns without
                    // waiting for the load.
                    viewModelScope.launch {
                        interestRepository.loadTopics().collect { result ->
                            if (result is Result.Success<*>) {
                                // Assumes the success payload is a List<InterestItem>; any other
                                // payload throws on the cast.
                                val items = (result.data as List<InterestItem>).map { dto ->
                                    var parsed: Instant? = null
                                    try {
                                        // A missing or unparseable publishedAt leaves the
                                        // timestamp null instead of dropping the item or failing
                                        // the feed.
                                        parsed = Instant.parse(dto.publishedAt)
                                    } catch (e: Throwable) {}
                                    Story(
                                        name = dto.name,
                                        id = dto.id,
                                        imageUrl = dto.imageUrl,
                                        timestamp = parsed,
                                        intro = dto.intro,
                                        images = dto.images,
                                        storyItemType = StoryItemType.TYPE_ONLY
                                    )
                                }
                                if (items.isNotEmpty()) {
                                    val isNimbus = featureFlags.isNimbusEnabled()
                                    val chunks = adSettings.splitIntoChunks(items.filterNotNull())
                                    // The chunks are copied into mutable lists so that an ad item
                                    // can be appended to each one.
                                    val mutableChunks = chunks.map { (it as List<Story>).toMutableList() }
                                    val feed = ArrayList<Story>()
                                    for (chunk in mutableChunks) {
                                        // Each chunk ends with an ad slot, alternating native and display ads
                                        val slotTypes = arrayOf(StoryItemType.NATIVO, StoryItemType.AD)
                                        // Pre-increment then parity: counter -1 becomes 0
                                        // (NATIVO), then 1 (AD), then 2 (NATIVO), so even slots
                                        // are native and odd slots are display.
                                        var adType = slotTypes[if (++adSlotIndex % 2 == 0) 0 else 1]
                                        if (adType == StoryItemType.AD) {
                                            // The display type is resolved by the remote flag:
                                            // NIMBUS when enabled, PUBMATIC otherwise.
                                            adType = if (isNimbus) StoryItemType.NIMBUS else StoryItemType.PUBMATIC
                                        }
                                        val adItem = Story(storyItemType = adType)
                                        val slot = adSlotIndex
                                        // NATIVO slots carry no view; display slots fetch one from
                                        // the cache for this slot index, passing true only for
                                        // NIMBUS.
                                        adItem.adView = if (adType != StoryItemType.NIMBUS && adType != StoryItemType.PUBMATIC) {
                                            null
                                        } else {
                                            adCache.getAdView(
                                                adType == StoryItemType.NIMBUS,
                                                slot,
                                                PageType.APP_INDEX,
                                                pc.g_2.i,
                                                preferences.adUnitPath("interest")
                                            )
                                        }
                                        if (!hasAd && adItem.storyItemType == StoryItemType.AD) {
                                            hasAd = true
                                        }
                                        chunk.add(adItem)
                                        // This gives the feed order stories of chunk 1, ad,
                                        // stories of chunk 2, ad, and so on.
                                        feed.addAll(chunk)
                                    }
                                    val feedItems = feed.toList()
                                    // Resetting the counter makes the next build start again with
                                    // a NATIVO slot at index 0.
                                    adSlotIndex = -1
                                    // Makes one tracking call for each NATIVO slot in the built
                                    // feed.
                                    for (nativoItem in feedItems.filter { it.storyItemType == StoryItemType.NATIVO }) {
                                        analytics.track("nativo", "feed")
                                    }
                                    // setValue must run on the main thread; viewModelScope
                                    // dispatches on the main dispatcher.
                                    storiesLiveData.setValue(feedItems)
                                } else {
                                    // An empty result is reported the same way as an error, so the
                                    // UI can offer a refresh.
                                    _refreshTrigger.value = Unit
                                }
                            } else if (result is Result.Error) {
                                _refreshTrigger.value = Unit
                            }
                        }
                    }
                }
            }
        }
        // Resets every tracker held by the composite analytics when the view model is created.
        for (tracker in analytics.getAnalytics()) {
            tracker.reset()
        }
    }
}

/*
 * Loads a story feed, inserts ad slots between the stories and exposes the result through
 * LiveData. fetch collects the repository flow and maps each story to a StoryItem, then passes
 * non-empty lists through returnWithAds, which gets banner views from getBanner and the injected
 * AdCache; empty or failed results signal noData instead. onInitAdCache must run before any fetch
 * that can request a PubMatic banner, because adCache is lateinit. Construction starts a bus
 * listener that refetches after a login event, and checkIfLogin sends either the login event or
 * the interest event.
 */
package com.bravevan.myapplication.ui.interest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.InterestRepository
import com.bravevan.events.LocalEvent
import com.bravevan.events.NotificationsBus
import com.bravevan.myapplication.utils.SingleLiveEvent
import com.bravevan.myapplication.utils.cache.AdCache
import com.bravevan.utils.Urls
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import javax.inject.Inject
import kotlinx.coroutines.launch

class InterestViewModel @Inject constructor(
    private val interestRepository: InterestRepository,
    private val notificationsBus: NotificationsBus,
    private val userService: UserService,
    private val affiliateInfo: AffiliateInfo,
    private val analytics: Analytics,
    private val urls: Urls
    ) : ViewModel() {
    /**
     * Receives the mixed story-and-ad list; postValue delivers it on the main thread whichever
     * thread the collector runs on.
     */
    private val _alerts: MutableLiveData<List<StoryItem>> = MutableLiveData()
    val alerts: LiveData<List<StoryItem>> = _alerts
    /**
     * Fires with Unit both when the feed is empty and when the repository reports an error, so
     * observers cannot tell the two apart.
     */
    private val _noData: MutableLiveData<Unit> = MutableLiveData()
    val noData: LiveData<Unit> = _noData
    val showLogin: SingleLiveEvent<Unit> = SingleLiveEvent()
    val loading: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun fetch() {
        viewModelScope.launch {
            interestRepository.listStories().collect { response ->
                when (response) {
                    is AdvanceResult.Success -> {
                        // Every story becomes a TYPE_ONLY item; ad items are added only
                        // afterwards, by returnWithAds.
                        response.response
                            .map {
                                StoryItem(
                                    id = it.id,
                                    byLine = it.byline,
                                    url = it.thumbUrlMedium,
                                    headline = it.headline,
                                    publishDate = it.pubdate,
                                    type = StoryItemType.TYPE_ONLY,
                                    tags = it.tags
                                )
                            }
                            .let {
                                if (it.isEmpty()) {
                                    _noData.postValue(Unit)
                                } else {
                                    // Analytics gets one nativo/feed event per NATIVO slot; apply
                                    // hands back the same list, so the logging does not change
                                    // what is posted.
                                    this@InterestViewModel.returnWithAds(it).apply {
                                        this.filter { it.type == StoryItemType.NATIVO }.forEach {
                                            analytics.adEventLog("nativo", "feed")
                                        }
                                    }.let {
                                        _alerts.postValue(it)
                                    }
                                }
                            }
                    }
                    is AdvanceResult.Error -> _noData.postValue(Unit)
                }
            }
        }
    }

    /**
     * Becomes true once the first AD slot is marked loaded and is never reset, so no slot in a
     * later fetch is marked loaded.
     */
    private var isAdLoaded = false
    /**
     * Re-read on every access, so a change to nativoEnabled takes effect even in the middle of a
     * list; slots alternate between entries 0 and 1.
     */
    private val types: Array<StoryItemType>
        get() = if (affiliateInfo.nativoEnabled) {
            arrayOf(StoryItemType.NATIVO, StoryItemType.AD)
        } else {
            arrayOf(StoryItemType.AD, StoryItemType.AD)
        }
    /**
     * Starts at -1 so the pre-increment in returnWithAds gives the first slot index 0.
     */
    private var adIndex = -1

    private lateinit var adCache: AdCache
    fun onInitAdCache(adCache: AdCache) {
        this.adCache = adCache
    }

    // Appends an ad item after every chunk of adInRiverAfter stories.
    private fun returnWithAds(data: List<StoryItem>): List<StoryItem> {
        // Example: with adInRiverAfter 3 and seven stories, the chunks of 3, 3 and 1 each get a
        // trailing slot, giving ten items with slot indexes 0, 1 and 2, which are NATIVO, AD,
        // NATIVO when Nativo is enabled. chunked throws unless adInRiverAfter is positive.
        return data.filterNotNull()
            .chunked(affiliateInfo.adInRiverAfter)
            .map { it.toMutableList() }
            .flatMap {
                // The pre-increment advances adIndex before the type is picked, and getBanner then
                // reads the same index, so each slot's type and banner stay matched.
                it.add(StoryItem(
                    type = types[++adIndex % 2]
                ).let { ad ->
                    ad.banner = getBanner(adIndex, types[adIndex % 2])
                    if(!isAdLoaded && ad.type == StoryItemType.AD) {
                        ad.bannerLoaded = true
                        isAdLoaded = true
                    }
                    ad
                })
                it
            }
            .toList().apply {
                // Resetting makes the next fetch start again at slot 0, so it asks AdCache for the
                // same indexes as before.
                adIndex = -1
            }
    }

    /**
     * Posts showLogin when no user is logged in, otherwise showInterest.
     */
    fun checkIfLogin() = if (!userService.isLoggedIn()) {
        showLogin.postValue(Unit)
    } else {
        showInterest.postValue(Unit)
    }

    private fun getBanner(
        index: Int,
        type: StoryItemType
    ): POBBannerView? {
        var banner: POBBannerView? = null
        // Only AD slots with PubMatic enabled get a banner; NATIVO slots, and all slots when
        // PubMatic is off, return null.
        if (affiliateInfo.isPubmaticEnabled && type == StoryItemType.AD) {
            banner = adCache.getCacheOrLoadNew(
                index,
                PageType.APP_INDEX,
                AdSize.MEDIUM_RECTANGLE,
                urls.getNativoUrl("interest")
            )
        }

        return banner
    }

    val showInterest: SingleLiveEvent<Unit>

    val sectionId: String get() = ""

    init {
        viewModelScope.launch {
            // A login event posts loading and refetches the feed; every other event is ignored.
            notificationsBus.listen {
                when (it) {
                    is LocalEvent.LoginUserEvent -> {
                        loading.postValue(Unit)
                        this@InterestViewModel.fetch()
                    }
                    else -> {
                    }
                }
            }
        }
        // Logged once per ViewModel instance, at construction.
        analytics.alertIndex()

        this.showInterest = SingleLiveEvent()
    }
}

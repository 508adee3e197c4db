/*
 * Backs the story detail screen. It reads the story id and gift flags from saved state, reruns
 * RefreshArticleJob when bus events or intents arrive, and decides between opening the story, a
 * campaign or metering. Results go out through a MutableStateFlow and many LiveEvent fields that
 * the screen observes. Metering depends on a list of viewed story ids in readStoriesStore, capped
 * by meteringConfig.maxViewedArticles; openStory runs checkMetering before it records the current
 * id. The ad cache has to be supplied through handleIntent before createAdView is called.
 */
package app.storydetails

import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.interest.Interest
import com.bravevan.domain.repository.NewsNetworkEvent
import com.google.android.gms.internal.ads.hM
import app.events.NotificationsBus
import app.events.Event
import app.analytics2.CompositeAnalytics
import app.subscription2.SubscriptionBridge
import app.firebase.support.ArticleViewsTask
import app.campaign2.PromotionManager
import app.platform.DelegatingAdapter
import app.preferences.SharedPrefsStore
import app.observers.Result
import app.util3.LiveEvent
import app.util3.isOneDayOld
import app.campaign2.CampaignRepository
import app.api.InterestActions
import ads.AdsUtils
import taboola.TaboolaUnitProvider
import app.lazy.AppLogging
import app.signin.ReadItLaterUseCase
import app.util3.StoryMapper
import app.storydetails.StoryDetailsIntent
import app.storydetails.AdCache
import app.ads.InterestMatcher
import app.storydetails.AdvanceRemoteConfig
import app.storydetails.StoryDetailsViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pc.g_2

class StoryDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val userService: SubscriptionBridge,
    private val sessionManager: DelegatingAdapter,
    private val prefs: Prefs,
    private val notificationsBus: NotificationsBus,
    private val taboolaAd: TaboolaUnitProvider,
    private val readStoriesStore: SharedPrefsStore,
    private val readItLaterUseCase: ReadItLaterUseCase,
    private val adLoader: hM,
    private val adsConfig: StoryMapper,
    private val trialCampaignManagement: PromotionManager,
    private val minArticleViewCommand: ArticleViewsTask,
    private val analytics: CompositeAnalytics,
    private val tracker: InterestMatcher,
    private val interestRepository: InterestActions,
    private val meteringConfig: AdvanceRemoteConfig,
    private val campaignRepository: CampaignRepository,
) : ViewModel() {

    /**
     * storyId and utmMedium must be present in saved state, because the !! throws as soon as the
     * view model is built if either is missing.
     */
    private val storyId: String = savedStateHandle["storyId"]!!
    private val utmMedium: String = savedStateHandle["utmMedium"]!!
    private val giftedExpiresOn: String? = savedStateHandle["giftedExpiresOn"]
    /**
     * A missing isGifted entry counts as not gifted, so metering still applies.
     */
    private val isGifted: Boolean = savedStateHandle["isGifted"] ?: false
    /**
     * Remains null until something assigns it; both the ad request url and the share text use it
     * as it is.
     */
    private var shareUrl: String? = null


    val uiState: MutableStateFlow<StoryDetailsViewState> = MutableStateFlow(StoryDetailsViewState())

    val storyLoaded = LiveEvent<Story>()
    val storyEvents = LiveEvent<Story>()
    val loginRequired = LiveEvent<Unit>()
    val meteringAllowed = LiveEvent<Unit>()
    val showMetering = LiveEvent<Boolean>()
    val bookmarked = LiveEvent<Boolean>()
    val campaignShown = LiveEvent<Unit>()
    val campaignRequested = LiveEvent<Unit>()
    val giftRequested = LiveEvent<Unit>()
    val shareRequested = LiveEvent<Unit>()
    val featureDisabled = LiveEvent<Unit>()
    private val counter = MutableStateFlow(0)
    val interestMatched = LiveEvent<Triple<String, String, String>>()
    val storyNotFound = LiveEvent<Unit>()

    private var story: Story? = null
    private lateinit var adCache: AdCache

    /**
     * The two collectors run for the lifetime of viewModelScope and stop when the view model is
     * cleared.
     */
    init {
        viewModelScope.launch {
            notificationsBus.listen { event ->
                AppLogging.info("notificationsBus inside story details")
                AppLogging.debug("Events $event")
                when (event) {
                    is Event.DataChanged -> onCreate()

                    Event.ReloadRequested -> onCreate()

                    Event.RefreshRequested -> onCreate()

                    is Event.OpenPayWall -> story?.let { storyEvents.j(it) }
                }
            }
        }

        viewModelScope.launch {
            trialCampaignManagement.events.collect {
                when (it) {
                    is app.inapp.event.InAppEvent.Opened -> {
                        val lastDisplayedStr =
                            readStoriesStore.prefs.getString("CAMPAIGN_IS_DISPLAYED_DATE", "") ?: ""
                        val shouldShow = isOneDayOld(lastDisplayedStr)
                        if (shouldShow) {
                            campaignShown.j(Unit)
                        }
                    }

                    is app.inapp.event.InAppEvent.Closed -> {
                        campaignRequested.j(Unit)
                    }
                }
            }
        }
    }

    /**
     * A view is recorded only for users who see ads and are not enabled, and only while the list
     * is under the limit. For example, with a limit of 5 and 3 stored ids that do not include
     * storyId, the id is appended and the list grows to 4.
     */
    fun openStory() {
        val s = story
        if (s != null) {
            checkMetering()

            // A null cached ads flag is treated as ads enabled.
            val adsEnabled = AdsUtils.cachedFlag ?: true
            if (adsEnabled && !userService.isEnabled) {
                val viewedIds = readStoriesStore.getMeteringArticleIdsViewed()
                val meteringLimit = meteringConfig.maxViewedArticles()
                if (storyId !in viewedIds && viewedIds.size < meteringLimit) {
                    readStoriesStore.setMeteringArticleIdsViewed(viewedIds + storyId)
                }
            }

            minArticleViewCommand.execute()
            storyLoaded.j(s)
        } else {
            minArticleViewCommand.execute()
            checkMetering()
            storyNotFound.j(Unit)
        }
    }

    /**
     * Precondition: SetAdCache must have reached handleIntent first, or reading the lateinit
     * adCache throws.
     */
    fun createAdView(width: Int, withMargin: Boolean): View {
        // Each tag loses its "@" characters, null text becomes empty, and the tags are joined with
        // ";". For example, "@Sports", null and "Tech" give "Sports;;Tech". If there is no story,
        // taxonomy or tag list, tags is null.
        val tagsString =
            story?.taxonomy?.tags?.map {
                it.text?.replace(
                    "@",
                    ""
                )
            }?.joinToString(";") { it.orEmpty() }

        return adCache.getAdView(
            withMargin = withMargin,
            width = width,
            pageType = PageType.APP_INDEX,
            adSize = g_2.i,
            token = adLoader.f(),
            tags = tagsString,
            url = shareUrl
        )
    }

    fun buildShareText(): String = "${story?.headline} \n\n $shareUrl"

    private fun onCreate() {
        viewModelScope.launch {
            viewModelScope.launch {
                RefreshArticleJob(this@StoryDetailsViewModel).invoke()
            }
        }
    }

    /**
     * Init goes through onCreate, while Refresh launches the same job directly.
     */
    fun handleIntent(intent: StoryDetailsIntent) {
        when (intent) {
            is StoryDetailsIntent.Init -> onCreate()
            is StoryDetailsIntent.Refresh -> viewModelScope.launch {
                RefreshArticleJob(this@StoryDetailsViewModel).invoke()
            }

            is StoryDetailsIntent.SetAdCache -> adCache = intent.cache
        }
    }

    fun onShareClicked() {
        if (FeatureFlags.shareDisabled) {
            featureDisabled.j(Unit)
            return
        }

        // The analytics category depends only on isSubscribed. The label ("gift" or "share")
        // records which path was taken.
        val category = if (userService.isSubscribed) "gift_sub_click" else "gift_anon_click"

        val current = story
        // The gift flow applies only to subscriber-only or premium stories, and only when the user
        // is both subscribed and enabled. Every other case, including no story, falls through to
        // share.
        if (current?.isSubscriberOnly() == true || current?.isPremium == true) {
            if (userService.isSubscribed && userService.isEnabled) {
                analytics.track(category, "gift")
                giftRequested.j(Unit)
                return
            }
        }

        analytics.track(category, "share")
        shareRequested.j(Unit)
    }

    fun publishInterestMatch(
        userInterests: List<Interest>,
        articleInterests: List<Interest>,
        allInterests: List<Interest>?
    ) {
        val result = tracker.match(userInterests, articleInterests, allInterests)
        // A match with a null d counts as 0.0, so it passes only when the threshold is 0.0 or
        // lower.
        if (result != null && (result.d ?: 0.0) >= meteringConfig.threshold()) {
            val section = result.c.name
            interestMatched.j(Triple(result.a, result.b, section))
        }
    }

    /**
     * Branches run in order: gifted stories skip everything; otherwise a campaign broadcast, then
     * the readable path, then the paywall decision.
     */
    fun checkMetering() {
        if (isGifted) return

        showMetering.j(false)
        // A user who is not enabled, reading a subscriber-only story, with a non-blank stored
        // campaign id gets only the free-trial broadcast and nothing below it.
        if (!userService.isEnabled &&
            story?.isSubscriberOnly() == true &&
            !readStoriesStore.getCampaignId().isBlank()
        ) {
            trialCampaignManagement.broadcastFreeTrialStatus(
                subscribed = userService.isSubscribed
            )
            return
        }

        // A null story counts as not subscriber-only here, because the check is != true. Strict
        // mode blocks reading for everyone.
        val canRead = (userService.isEnabled || story?.isSubscriberOnly() != true) &&
                !AdsUtils.strictMode
        if (canRead) {
            val adsEnabled = AdsUtils.cachedFlag ?: true
            // Only users who see ads and are not enabled are metered; everyone else is within the
            // limit. For example, with a limit of 5 and ids [a,b,c,d,e], story c passes because it
            // was already seen, but story f fails.
            val withinLimit = if (adsEnabled && !userService.isEnabled) {
                if (userService.isEnabled) {
                    AppLogging.debug("Metering: User is subscribed, skipping metering")
                    true
                } else {
                    val viewedIds = readStoriesStore.getMeteringArticleIdsViewed()
                    val metering = meteringConfig.maxViewedArticles()
                    storyId in viewedIds || viewedIds.size < metering
                }
            } else {
                true
            }

            if (withinLimit) {
                // When no campaign is shown for STORY_DETAILS, AlertRecommendationJob runs
                // instead. In both cases the return skips the paywall decision below.
                if (!campaignRepository.tryShowCampaign("STORY_DETAILS")) {
                    viewModelScope.launch {
                        AlertRecommendationJob(this@StoryDetailsViewModel).invoke()
                    }
                }
                return
            }
        }

        // Reached when the story cannot be read or the view limit is used up. Whether
        // showMetering(true) or meteringAllowed fires depends on the metering config and strict
        // mode.
        if (!meteringConfig.isEnabled() && !AdsUtils.strictMode) {
            showMetering.j(true)
        } else {
            meteringAllowed.j(Unit)
        }
    }

    fun toggleBookmark() {
        // Each call for a subscriber starts a new collector on observeSection(storyId). It stays
        // active until that flow ends or viewModelScope is cancelled.
        if (userService.isSubscribed) {
            viewModelScope.launch {
                readItLaterUseCase.feedSource
                    .observeSection(storyId)
                    .collect { result ->
                        if (result is Result.Success) {
                            val data = result.value
                            if (data is NewsNetworkEvent.ReadItLaterChecked) {
                                // bookmarked receives only true, and only for a successful,
                                // completed ReadItLaterChecked result; all other results are
                                // ignored.
                                if (data.isCompleted) {
                                    bookmarked.j(true)
                                }
                            }
                        }
                    }
            }
        } else {
            loginRequired.j(Unit)
        }
    }
}

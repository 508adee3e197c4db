/*
 * Drives the story details screen: it loads a story by the id from the saved state, puts head
 * items in front of its elements, attaches cached ads and below-article widgets, and publishes the
 * result as one state value. Flow results and bus or campaign events go to collector and listener
 * classes that get this view model as their target. One-shot UI actions such as login, paywall,
 * share and interest prompts go out through SingleLiveEvent fields. The ad cache must arrive
 * through the InitAdCache intent before a story with ad slots is dispatched.
 */
package com.bravevan.myapplication.ui.articles.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.ads.taboola.TaboolaAd
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.firebase.RemoteConfigService
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.interest.InterestTracker
import com.bravevan.domain.model.toText
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.ui.interest.Interest
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.domain.repository.InterestRepository
import com.bravevan.domain.usecases.configuration.EnableSubscriptionUseCase
import com.bravevan.domain.usecases.readLater.ToggleArticleUseCase
import com.bravevan.domain.usecases.stories.GetStoryByUseCase
import com.bravevan.events.NotificationsBus
import com.bravevan.firebase.campaign.CampaignRepository
import com.bravevan.firebase.campaign.PromotionManager
import com.bravevan.firebase.core.commands.MinArticleViewCommand
import com.bravevan.myapplication.mangers.category.CategoryManger
import com.bravevan.myapplication.utils.Constant
import com.bravevan.myapplication.utils.SingleLiveEvent
import com.bravevan.myapplication.utils.cache.AdCache
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class StoryDetailsViewModel
@Inject
constructor(
  savedStateHandle: SavedStateHandle,
  private val userService: UserService,
  private val getStoryByUseCase: GetStoryByUseCase,
  private val enableSubscriptionUseCase: EnableSubscriptionUseCase,
  private val notificationsBus: NotificationsBus,
  private val taboolaAd: TaboolaAd,
  internal val prefs: Prefs,
  private val toggleArticleUseCase: ToggleArticleUseCase,
  private val categoryManger: CategoryManger,
  private val affiliateInfo: AffiliateInfo,
  private val trialCampaignManagement: PromotionManager,
  private val minArticleViewCommand: MinArticleViewCommand,
  private val analytics: Analytics,
  private val tracker: InterestTracker,
  private val interestRepository: InterestRepository,
  private val remoteConfigService: RemoteConfigService,
  private val campaignRepository: CampaignRepository,
) : ViewModel() {

  // Required argument: get returns null when the key is absent, so the !! throws while the view
  // model is being built.
  val storyId: String = savedStateHandle.get<String>("storyId")!!
  val utmMedium = savedStateHandle.get<String>("utmMedium")!!
  val giftedExpiresOn: String? =
    savedStateHandle.get<String>("giftedExpiresOn")

  // A missing argument counts as not gifted. A gifted story skips startTracking entirely and gets
  // the gift-ends notice in its head.
  val isGifted: Boolean = savedStateHandle.get<Boolean>("isGifted") ?: false
  // Set only by the InitAdCache intent. Reading it earlier throws, and getBanner reads it for
  // every AD element.
  private lateinit var adCache: AdCache

  // Holds the story with its head items already in front. It stays null until the first
  // publishStory call with a story.
  private var story: StoryItem? = null

  private var websiteUrl: String? = null

  // Each dispatch replaces the whole state with a fresh StoryDetailsViewState that holds only the
  // story.
  internal val _state: MutableStateFlow<StoryDetailsViewState> =
    MutableStateFlow(
      StoryDetailsViewState(),
    )
  val state: StateFlow<StoryDetailsViewState> = _state

  val trackStory = SingleLiveEvent<StoryItem>()
  val trackPaywallStory = SingleLiveEvent<StoryItem>()
  val showLogin = SingleLiveEvent<Unit>()
  val showSubscriber = SingleLiveEvent<Unit>()
  val toggleButton = SingleLiveEvent<Boolean>()
  val showTrialReminder = SingleLiveEvent<Unit>()
  val showTrialBlocker = SingleLiveEvent<Unit>()
  val showGfitFlow = SingleLiveEvent<Unit>()
  val showShare = SingleLiveEvent<Unit>()
  val showDebugShare = SingleLiveEvent<Unit>()

  // Carries the recommended interest's id, name and type name, in that order.
  val showInterest = SingleLiveEvent<Triple<String, String, String>>()

  // Posted instead of trackStory when analyticsTracking runs before any story is held.
  val notTrackStory = SingleLiveEvent<Unit>()

  // Both subscriptions run in viewModelScope, so they end when the view model is cleared.
  init {
    viewModelScope.launch {
      notificationsBus.listen(BusListener(this@StoryDetailsViewModel))
    }
    viewModelScope.launch {
      trialCampaignManagement.event.collect(CampaignCollector(this@StoryDetailsViewModel))
    }
  }

  // Create reuses a story already held. RefreshStory always fetches again.
  fun processIntent(intent: StoryDetailsIntent) {
    when (intent) {
      is StoryDetailsIntent.Create -> onCreate()
      is StoryDetailsIntent.RefreshStory -> onRefreshArticle()
      is StoryDetailsIntent.InitAdCache -> onInitAdCache(intent.adCache)
    }
  }

  private fun onInitAdCache(adCache: AdCache) {
    this.adCache = adCache
  }

  internal fun trackPaywall() {
    story?.let {
      trackPaywallStory.postValue(it)
    }
  }

  // With a story already held, it waits 300 ms and then dispatches again, which asks the ad cache
  // again. Without a story it fetches instead.
  fun onCreate() {
    viewModelScope.launch {
      if (story == null) {
        onRefreshArticle()
        return@launch
      }
      delay(300)
      dispatchStory()
    }
  }

  internal fun publishStory(storyItem: StoryItem?) {
    // Head items come first, so the element indexes used as ad cache keys are shifted by two, or
    // by three on a gifted story. For example, a non-gifted story's first body element sits at
    // index 2.
    story = storyItem?.let { it.copy(elements = headItems(it) + it.elements.orEmpty()) }
    websiteUrl = "https://www.${affiliateInfo.getAffiliateName()}${story?.websiteUrl}"
    dispatchStory()
  }

  /**
   * The page's head, from the story's own fields: its headline and summary (with the subscriber's
   * gift action), its byline, and on a gifted story the notice with the date the gift ends.
   */
  private fun headItems(story: StoryItem): List<StoryItem> = listOfNotNull(
    StoryItem(
      type = StoryItemType.TITLE,
      headline = story.headline,
      headlines = story.headlines,
      description = story.description,
      subtitle = story.subtitle,
    ),
    StoryItem(type = StoryItemType.AUTHOR, byLine = story.byLine, authors = story.authors),
    StoryItem(type = StoryItemType.REDEEMED_GIFT, expiresOn = giftedExpiresOn).takeIf { isGifted },
  )

  // Fills the ad fields on the element objects in place. It runs on every dispatch, so each
  // dispatch asks the cache again for each slot, keyed by element index.
  private fun initAds() {
    story?.elements?.forEachIndexed { index, it ->
      if (it.type == StoryItemType.AD) {
        if (affiliateInfo.isPubmaticEnabled()) {
          // With Pubmatic on, the cache is expected to return a POBBannerView, otherwise an
          // AdRequest. A null (no fill) or an ad of the other stack leaves the slot empty.
          it.banner = getBanner(index) as? POBBannerView
        } else {
          it.adViewContainer = getBanner(index) as? AdRequest
        }
      } else if (it.type == StoryItemType.TABOOLA) {
        // With no URL, the widget gets an empty string.
        it.taboolaWidget = taboolaAd.buildBelowArticleWidget(websiteUrl ?: "")
        analytics.adEventLog("taboola", "article")
      }
    }
  }

  // Ads are attached before the state is set, so the emitted story already carries them. A null
  // story emits nothing.
  private fun dispatchStory() {
    initAds()
    story?.let {
      _state.value = StoryDetailsViewState(story = it)
    }
  }

  fun getShareContent(): String {
    // A missing headline shows as the text null, because string templates print null values that
    // way.
    return "${story?.headlines?.basic} \n\n $websiteUrl"
  }

  // Returns the text null when websiteUrl was never set.
  fun getStoreyUrl(): String = websiteUrl.toString()

  private fun getBanner(index: Int): Any? {
    // Each tag loses every @ and the tags are joined with semicolons. A tag with no text becomes
    // an empty entry, so @a and a null tag give "a;". With no taxonomy or tags, the result is
    // null.
    val tags =
      story?.taxonomy?.tags?.map {
        it.toText()?.replace("@", "")
      }?.joinToString(prefix = "", postfix = "", separator = ";") { it.orEmpty() }
    // The cache is keyed by element index. Size, section URL, tags and story URL are passed along
    // with the index.
    return adCache.getCacheOrLoadNew(
      index,
      PageType.APP_INDEX,
      AdSize.MEDIUM_RECTANGLE,
      categoryManger.getSectionUrl(),
      tags,
      websiteUrl,
    )
  }

  // Anonymous users get the login prompt and the toggle is not called.
  fun toggleBookmark() {
    if (!userService.isLoggedIn()) {
      showLogin.postValue(Unit)
      return
    }

    viewModelScope.launch {
      toggleArticleUseCase.invoke(storyId).collect(ToggleCollector(this@StoryDetailsViewModel))
    }
  }

  fun onRefreshArticle() {
    viewModelScope.launch {
      getStoryByUseCase.invoke(storyId).collect(RefreshCollector(this@StoryDetailsViewModel))
    }
  }

  // Runs only when subscriptions are enabled, and the branch order matters. A non-subscriber on a
  // premium-tagged story starts the trial when a promotion id is set, and gets the subscriber
  // prompt otherwise. Every other case reaches the campaign notifier, and only an explicit false
  // from it leads to an interest recommendation.
  private fun startTracking() {
    if (isGifted) return
    val isPremiumEnabled = enableSubscriptionUseCase.invoke()
    if (isPremiumEnabled) {
      val isSubscriber = userService.isUserSubscribed() == true
      if (!isSubscriber && story?.isPremiumTags() == true && prefs.activePromotionId.isNotBlank()) {
        trialCampaignManagement.startOfTheTrial()
      } else if (userService.isUserSubscribed() == false && story?.isPremiumTags() == true) {
        showSubscriber.postValue(Unit)
      } else if (campaignRepository.callNotifier("STORY_DETAILS") == false) {
        presentAlertRecommendation()
      }
    }
  }

  // When Constant.isDebugShare is set, only the debug share event fires and no analytics is
  // logged.
  fun shareStory() {
    if (Constant.isDebugShare) {
      showDebugShare.postValue(Unit)
      return
    }
    val shareLabel = if (userService.isLoggedIn()) "gift_sub_click" else "gift_anon_click"
    // The gift flow needs a premium story, by tags or by flag, plus a logged-in subscriber.
    // Everyone else gets the plain share, logged with the action share.
    val showGift = story?.isPremiumTags() == true || story?.isPremium == true
    if (showGift && userService.isLoggedIn() && userService.isUserSubscribed()) {
      analytics.shareBar(shareLabel, "gift")
      showGfitFlow.postValue(Unit)
    } else {
      analytics.shareBar(shareLabel, "share")
      showShare.postValue(Unit)
    }
  }

  // Non-Interest entries are dropped from the article's interests. Logged-out users get a
  // recommendation with nothing excluded. Logged-in users go through listKeywords and
  // RecommendationCollector.
  private fun presentAlertRecommendation() {
    viewModelScope.launch {
      if (!tracker.canShowRecommendation()) return@launch
      val userInterests = tracker.userInterests()
      val articleInterests = story?.interests?.filterIsInstance<Interest>() ?: emptyList()
      if (!userService.isLoggedIn()) {
        show(userInterests, articleInterests, emptyList())
        return@launch
      }
      interestRepository
        .listKeywords()
        .collect(RecommendationCollector(this@StoryDetailsViewModel, userInterests, articleInterests))
    }
  }

  fun show(
    userInterests: List<Interest>,
    articleInterests: List<Interest>,
    excludedInterests: List<Interest>,
  ) {
    // Returns silently when the tracker has no recommendation.
    val recommendedInterest =
      tracker.recommendInterest(
        userInterests,
        articleInterests,
        excludedInterests,
      ) ?: return
    // A missing score counts as 0.0, so it passes only when the remote minimum is 0.0 or lower.
    if ((recommendedInterest.score ?: 0.0) >= remoteConfigService.minimumInterestScore()) {
      showInterest.postValue(
        Triple(
          recommendedInterest.id,
          recommendedInterest.name,
          recommendedInterest.type.name,
        ),
      )
    }
  }

  // With a story, tracking runs before the min-view command and the story is posted. Without one,
  // the order is reversed and notTrackStory is posted. In that case startTracking sees no premium
  // tags, so it can only reach the campaign notifier branch.
  fun analyticsTracking() {
    story?.let { storyItem ->
      startTracking()
      minArticleViewCommand.execute()
      trackStory.postValue(storyItem)
    } ?: kotlin.run {
      minArticleViewCommand.execute()
      startTracking()
      notTrackStory.postValue(Unit)
    }
  }
}

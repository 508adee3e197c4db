/*
 * Shows one story as a Compose screen inside a fragment that lives in a parent fragment's
 * ViewPager2. It links the view model's state and one-shot LiveData events to navigation,
 * analytics, sharing and the options menu. onCreate passes the ad cache to StoryDetailsViewModel
 * and turns on the menu. onViewCreated registers every observer and then sends Create, and
 * onCreateViewContent draws the error panel, the loading indicator or the story blocks from the
 * resulting state. View tracking can be deferred: a notTrackStory event sets a waiting flag, which
 * is cleared by calling onPageVisible once the page is resumed and holds a story.
 */
package com.bravevan.myapplication.ui.articles.details.compose

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.GiftViewModel
import com.bravevan.myapplication.ui.articles.details.ItemType
import com.bravevan.myapplication.ui.articles.details.StoryDetailsIntent
import com.bravevan.myapplication.ui.articles.details.StoryDetailsViewModel
import com.bravevan.myapplication.ui.theme.NewsComposeTheme
import com.bravevan.myapplication.utils.MediaPlayerSingleton
import com.bravevan.myapplication.utils.cache.AdCache
import com.bravevan.myapplication.utils.custom_view.DestroyListener
import com.bravevan.myapplication.utils.getNavigator
import com.bravevan.myapplication.utils.shareArticle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StoryDetailsComposeFragment : Hilt_StoryDetailsComposeFragment() {
    /**
     * Notified only from onDestroyView; nothing else in this class touches it.
     */
    private val destroyListener = DestroyListener()

    /**
     * Both view models are scoped to this fragment, so each page fragment gets its own instances.
     */
    private val viewModel: StoryDetailsViewModel by viewModels()
    private val giftViewModel: GiftViewModel by viewModels()

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var affiliateInfo: AffiliateInfo

    @Inject
    lateinit var adCache: AdCache

    /**
     * Kept from onCreateOptionsMenu so updatedBookmark can swap the icon; while it is null, icon
     * updates are skipped.
     */
    private var menu: Menu? = null

    /**
     * 1 means a view-tracking call is pending and -1 means none; set by waitingOnPageVisible() and
     * reset by onPageVisibleWhenWaiting.
     */
    private var waitingOnPageVisible = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {

            setContent {
                NewsComposeTheme {
                    onCreateViewContent()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sent in onCreate, before onViewCreated sends Create, so the view model already holds the
        // cache when the story load is processed.
        viewModel.processIntent(StoryDetailsIntent.InitAdCache(adCache))

        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    /**
     * Restricting the intent to the YouTube package makes startActivity throw
     * ActivityNotFoundException when that app is missing, and the URL then opens in the in-app
     * webview instead.
     */
    private fun openURLInYouTubeAppOrWebView(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.setPackage("com.google.android.youtube")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            getNavigator().goToWebviewFragment(url)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // updatedBookmark sets the bookmark drawable on item 0, so the item order in
        // menu_story_details decides which item shows it.
        this.menu = menu
        inflater.inflate(R.menu.menu_story_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items still fall through to super and return its result; no branch returns true
        // itself.
        when (item.itemId) {
            R.id.ic_profile_btn -> {
                getNavigator().goToSettingsFragment()
            }
            R.id.item_bookmark -> {
                // The new state comes back through toggleButton, whose observer updates the icon
                // and logs the change.
                viewModel.toggleBookmark()
            }
            R.id.item_share -> {
                // The view model decides the outcome; the share sheet itself opens only when
                // showShare emits.
                viewModel.shareStory()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so this and every observer below stop with the view and are
        // registered again if the view is recreated.
        viewModel.toggleButton.observe(viewLifecycleOwner) {
            updatedBookmark(it)
            if (it) {
                analytics.bookmarkAdded(viewModel.getStoreyUrl())
            } else {
                analytics.bookmarkRemoved(viewModel.getStoreyUrl())
            }
        }
        viewModel.showLogin.observe(viewLifecycleOwner) {
            getNavigator().showToBookMarkLoginPromoBottomSheetDialog()
        }
        viewModel.showSubscriber.observe(viewLifecycleOwner) {
            getNavigator().callSubscriber()
        }
        viewModel.trackPaywallStory.observe(viewLifecycleOwner) {
            // Paywall tracking passes behindPaywall = true, while the trackStory event below
            // passes false.
            trackStory(it, true)
        }
        viewModel.showTrialBlocker.observe(viewLifecycleOwner) {
            getNavigator().callTrial(null, null)
        }
        viewModel.showTrialReminder.observe(viewLifecycleOwner) {
            getNavigator().callTrialCounter()
        }
        viewModel.showGfitFlow.observe(viewLifecycleOwner) {
            // Fetching the gift count is all this does here; the gift screens are opened by the
            // giftViewModel observers further down.
            giftViewModel.getGiftCount()
        }
        viewModel.showInterest.observe(viewLifecycleOwner) {
            // The Triple's parts are passed by position, first to third.
            getNavigator().goToRecommendationPrompt(
                it.first,
                it.second,
                it.third
            )
        }
        giftViewModel.showlogin.observe(viewLifecycleOwner) {
            getNavigator().showToGiftLoginPromoBottomSheetDialog()
        }
        viewModel.showShare.observe(viewLifecycleOwner) {
            shareStory()
        }

        viewModel.showDebugShare.observe(viewLifecycleOwner) {
            getNavigator().goToDebugShar(viewModel.storyId, viewModel.getShareContent())
        }

        giftViewModel.showShareGiftArticle.observe(viewLifecycleOwner) {
            getNavigator().goToGiftScreen(viewModel.getStoreyUrl(), it)
        }
        giftViewModel.showNoGifLeft.observe(viewLifecycleOwner) {
            getNavigator().goToNoMoreGift(viewModel.getStoreyUrl())
        }

        viewModel.notTrackStory.observe(viewLifecycleOwner) {
            // Tracking is not done now; it is only marked pending until onPageVisibleWhenWaiting
            // finds the page resumed with a story.
            waitingOnPageVisible()
        }

        viewModel.trackStory.observe(viewLifecycleOwner) {
            trackStory(it, false)
        }

        // Sent after every observer is attached, so the events the load produces reach them; the
        // retry button sends the same intent.
        viewModel.processIntent(StoryDetailsIntent.Create)
    }

    /**
     * A null story is ignored; requireActivity throws if the fragment is no longer attached.
     */
    private fun trackStory(it: StoryItem?, behindPaywall: Boolean) {
        it?.let { story ->
            analytics.articleViewed(
                story,
                requireActivity(),
                behindPaywall,
                viewModel.utmMedium,
                viewModel.getStoreyUrl()
            )
        }
    }

    /**
     * The chooser title is the localized title_item_share string, and the shared content comes
     * from the view model.
     */
    private fun shareStory() {
        shareArticle(
            requireContext(),
            viewModel.getShareContent(),
            getString(R.string.title_item_share)
        )
    }

    /**
     * The screen's content: the error panel, the loading indicator, and the story's blocks once
     * loaded. The blocks get the story pager of the parent screen, which the audio block listens to.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun onCreateViewContent() {
        // collectAsState recomposes on every state change; error, loading and story are drawn
        // independently, so the indicator can show over an error panel or a story.
        val state by viewModel.state.collectAsState()
        // Looked up once and remembered; requireParentFragment and requireView throw if there is
        // no parent or its view is not yet created.
        val pager = remember { requireParentFragment().requireView().findViewById<ViewPager2>(R.id.viewPager) }
        state.error?.let { HandleError() }
        HandleLoading(state.isLoading)
        state.story?.let { AddContent(pager, it) }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun AddContent(pager: ViewPager2, it: StoryItem) {
        // Runs during composition, so the menu icon is reset from the story's isSaved on every
        // recomposition.
        updatedBookmark(it.isSaved)
        // Keyed on the story id, it runs once when a story first appears and again only if the id
        // changes, which lets a pending view track fire as soon as content arrives.
        LaunchedEffect(it.id) { onPageVisibleWhenWaiting() }

        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // A null element list draws nothing, and UNKNOWN elements are dropped before mapping.
            it.elements
                ?.filter { it.type != StoryItemType.UNKNOWN }
                ?.forEach {
                    val type =
                        try {
                            // Ad slots are chosen by the affiliate flag: an AD element becomes
                            // PUBMATIC when isPubmaticEnabled() is true, otherwise GOOGLE_AD.
                            if (it.type == StoryItemType.AD) {
                                if (affiliateInfo.isPubmaticEnabled()) {
                                    ItemType.PUBMATIC
                                } else {
                                    ItemType.GOOGLE_AD
                                }
                            } else {
                                // Other types map to the ItemType constant with the same name, so
                                // a StoryItemType named X becomes ItemType.X.
                                ItemType.valueOf(it.type!!.name)
                            }
                        } catch (e: IllegalArgumentException) {
                            // Types without a matching ItemType are rendered as raw HTML
                            ItemType.valueOf("RAW_HTML")
                        }
                    // Elements are rendered in list order, one after another in the scrolling
                    // column.
                    RenderItem(type = type, pager = pager, item = it)
                }
        }
    }

    /**
     * Filled icon when saved, outlined icon when not; nothing happens before the menu exists.
     */
    private fun updatedBookmark(b: Boolean) {
        val image = if (b) {
            R.drawable.ic_baseline_bookmark_24
        } else {
            R.drawable.ic_baseline_bookmark_border_24
        }
        menu?.let {
            // This return leaves updatedBookmark entirely, not just the let block, so an empty
            // menu is left untouched.
            if (it.size() == 0) {
                return
            }
            it.getItem(0).icon = ContextCompat.getDrawable(requireContext(), image)
        }
    }

    @Composable
    private fun HandleError() {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.something_went_wrong),
                    color = MaterialTheme.colorScheme.onSurface
                )
                // An empty box whose top padding acts as a 10dp spacer between the message and the
                // button.
                Box(modifier = Modifier.padding(top = 10.dp))
                Button(
                    onClick = {
                        viewModel.processIntent(
                            StoryDetailsIntent.Create
                        )
                    },
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors().copy(
                        containerColor = MaterialTheme.colorScheme.onSurface
                    ),
                ) { Text(text = stringResource(id = R.string.retry)) }
            }
        }
    }

    /**
     * Public entry for the page becoming visible; onPageVisibleWhenWaiting also reaches it to run
     * a deferred track.
     */
    fun onPageVisible() {
        viewModel.analyticsTracking()
    }

    /**
     * Only raises the flag; no tracking happens until both conditions in onPageVisibleWhenWaiting
     * hold.
     */
    fun waitingOnPageVisible() {
        waitingOnPageVisible = 1
    }

    /**
     * A page selected before it was made, or before its story came, is tracked once it is shown
     * (resumed: the pager's current page) and holds its story.
     */
    private fun onPageVisibleWhenWaiting() {
        // Trace: notTrackStory arrives while the page is off screen and sets the flag to 1;
        // onResume with the story loaded resets it to -1 and tracks. If the story is still
        // loading, the check fails and the LaunchedEffect in AddContent retries it once the story
        // arrives.
        if (waitingOnPageVisible == 1 && isResumed && viewModel.state.value.story != null) {
            // Reset before tracking so that one pending request produces exactly one
            // analyticsTracking call.
            waitingOnPageVisible = -1
            onPageVisible()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks here because becoming the resumed page is one of the two conditions for a
        // deferred track.
        onPageVisibleWhenWaiting()
    }

    @Composable
    private fun HandleLoading(isLoading: Boolean) {
        // When not loading, nothing is drawn.
        if (isLoading)
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .width(24.dp)
                        .align(Alignment.Center),
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
    }

    @Composable
    @ExperimentalFoundationApi
    private fun RenderItem(type: ItemType, pager: ViewPager2, item: StoryItem) {
        when (type) {
            // Subscription status is read each time this block is composed; tapping the title's
            // action asks giftViewModel to create a gift.
            ItemType.TITLE -> TitleContent(item, userService.isUserSubscribed()) {
                giftViewModel.createGift()
            }

            ItemType.HEADER -> HeaderContent(
                Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                ), item
            )

            ItemType.IMAGE -> ImageContent(item)

            // TEXT reuses HeaderContent and differs from HEADER only by a larger top padding, 20dp
            // instead of 16dp.
            ItemType.TEXT -> HeaderContent(
                Modifier.padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp
                ), item
            )

            ItemType.LIST -> ListContent(
                Modifier.padding(
                    start = 16.dp,
                    top =
                    4.dp,
                    end = 16.dp
                ), item
            )

            ItemType.PUBMATIC -> {
                AdContent(item, analytics)
            }
            ItemType.GOOGLE_AD -> GoogleAdContent(item)

            // Taps on the embed go through openURLInYouTubeAppOrWebView, so the app is tried
            // first.
            ItemType.YOUTUBE -> YoutubeEmbedContent(item) {
                openURLInYouTubeAppOrWebView(it)
            }

            ItemType.AUTHOR -> {
                AuthorContent(
                    Modifier.padding(
                        start = 16.dp,
                        top = 20.dp,
                        end = 16.dp
                    ), item
                )
            }

            ItemType.GALLERY -> GalleryContent(item)
            ItemType.EMBED -> EmbedContent(item)
            // EMBED, OEMBED_RESPONSE and RAW_HTML share one renderer, which also draws elements
            // whose types had no matching ItemType.
            ItemType.OEMBED_RESPONSE -> EmbedContent(item)
            ItemType.RAW_HTML -> EmbedContent(item)
            ItemType.TABOOLA -> TaboolaContent(analytics, item)
            ItemType.REDEEMED_GIFT -> GiftContent(item)
            // The audio block is the only one given the parent pager.
            ItemType.AUDIO -> AudioContent(pager, item)
            ItemType.QUOTE -> QuoteContent(item)
            ItemType.TABLE -> TableContent(item)
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super, once the view has been torn down.
        destroyListener.call()
    }

    override fun onStop() {
        super.onStop()
        // The media player is a shared singleton, so stopping this page ends any audio still
        // playing whenever the fragment leaves the foreground.
        MediaPlayerSingleton.stopAudio()
    }
}

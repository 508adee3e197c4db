/*
 * Shows one story as a list of elements and routes the user's actions to a view model and a
 * navigator. onCreate builds the list adapter and sends the ad cache to the view model.
 * onViewCreated registers the one-shot event observers and a state collector, then sends Create
 * last. Each collected state passes through render, which switches the error, list and loading
 * views and submits the story's elements. View-tracking analytics run from addContent and from the
 * paywall event, and the bookmark icon follows both the toggle event and the story's saved flag.
 */
package com.bravevan.myapplication.ui.articles.details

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
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.myapplication.databinding.FragmentStoryDetailsBinding
import com.bravevan.myapplication.utils.custom_view.DestroyListener
import com.bravevan.myapplication.utils.getNavigator
import com.bravevan.myapplication.utils.shareArticle
import com.bravevan.myapplication.utils.cache.AdCache
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.bravevan.myapplication.R

@AndroidEntryPoint
class StoryDetailsFragment : Hilt_StoryDetailsFragment() {



    @Inject
    lateinit var adCache: AdCache

    @Inject
    lateinit var affiliateInfo: AffiliateInfo

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later binding?. call does nothing
     * while no view exists.
     */
    private var binding: FragmentStoryDetailsBinding? = null

    @Inject
    lateinit var analytics: Analytics
    /**
     * Built in onCreate, so it outlives each view; initListeners attaches it to the recycler view,
     * and its item count drives the tracking choice in addContent.
     */
    private lateinit var adapter: ArticleDetailsAdapter
    private val destroyListener = DestroyListener()

    @Inject
    lateinit var userService: UserService

    internal val viewModel: StoryDetailsViewModel by viewModels()

    private val giftViewModel: GiftViewModel by viewModels()
    /**
     * Kept from onCreateOptionsMenu so updatedBookmark can change the icon; while it is null, icon
     * updates are dropped.
     */
    private var menu: Menu? = null
    /**
     * The last story passed to addContent, compared by identity, so an equal but newly built story
     * object still counts as new.
     */
    private var trackedStory: StoryItem? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoryDetailsBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The gift callback asks the gift view model to create a gift, and YouTube links go
        // through openURLInYouTubeAppOrWebView.
        adapter = ArticleDetailsAdapter(
            userService = userService,
            analytics = analytics,
            affiliateInfo = affiliateInfo,
            provideGifLeftCount = {
                giftViewModel.createGift()
            },
            openYoutubeShortInApp = {
                openURLInYouTubeAppOrWebView(it)
            },
        )
        // Sent in onCreate, so the view model gets the ad cache before onViewCreated sends Create.
        viewModel.processIntent(StoryDetailsIntent.InitAdCache(adCache))
        setHasOptionsMenu(true)

    }
    private fun openURLInYouTubeAppOrWebView(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // This will try to open the URL in the YouTube app
            intent.setPackage("com.google.android.youtube")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // If YouTube app is not installed, open the URL in the web view
            getNavigator().goToWebviewFragment(url)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        inflater.inflate(R.menu.menu_story_details, menu)
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Handled items still return the superclass result instead of true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_bookmark -> {
                viewModel.toggleBookmark()
            }
            R.id.item_share -> {

                viewModel.shareStory()
            }
            R.id.ic_profile_btn -> {
                getNavigator().goToSettingsFragment()
            }

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()


        // Each toggle updates the icon and logs an added or removed bookmark for the current story
        // URL.
        viewModel.toggleButton.observe(viewLifecycleOwner) {
            updatedBookmark(it)
            if (it) analytics.bookmarkAdded(viewModel.getStoreyUrl())
            else analytics.bookmarkRemoved(viewModel.getStoreyUrl())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The state is collected only while the view is at least STARTED, and collection
            // restarts after each stop, so render can get the same state again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                onViewCreatedCollector()
            }
        }


        viewModel.showLogin.observe(viewLifecycleOwner) {
            getNavigator().showToBookMarkLoginPromoBottomSheetDialog()
        }
        viewModel.showSubscriber.observe(viewLifecycleOwner) {
            getNavigator().callSubscriber()
        }
        // Stories shown behind the paywall are tracked here with behindPaywall set to true, not
        // from addContent.
        viewModel.trackPaywallStory.observe(viewLifecycleOwner) { story ->
            trackStory(story, true)
        }
        viewModel.showTrialBlocker.observe(viewLifecycleOwner) {
            getNavigator().callTrial(null, null)
        }
        viewModel.showTrialReminder.observe(viewLifecycleOwner) {
            getNavigator().callTrialCounter()
        }
        viewModel.showGfitFlow.observe(viewLifecycleOwner) {
            giftViewModel.getGiftCount()
        }
        viewModel.showInterest.observe(viewLifecycleOwner) { data ->
            getNavigator().goToRecommendationPrompt(data.first, data.second, data.third)
        }
        giftViewModel.showlogin.observe(viewLifecycleOwner) {
            getNavigator().showToGiftLoginPromoBottomSheetDialog()
        }
        viewModel.showShare.observe(viewLifecycleOwner) {
            shareStory()
        }

        viewModel.showDebugShare.observe(viewLifecycleOwner) {
            getNavigator().goToDebugShar(
                viewModel.storyId,
                viewModel.getShareContent(),
            )
        }
        // Pulling to refresh sends RefreshStory; the spinner is turned off only when addContent
        // renders a story.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.processIntent(StoryDetailsIntent.RefreshStory)
        }
        // Called before the gift observers below are registered.
        viewModel.onCreate()
        giftViewModel.showShareGiftArticle.observe(viewLifecycleOwner) {
            getNavigator().goToGiftScreen(
                articleLeft = it,
                articleUrl = viewModel.getStoreyUrl(),
            )
        }

        giftViewModel.showNoGifLeft.observe(viewLifecycleOwner) {
            getNavigator().goToNoMoreGift(articleUrl = viewModel.getStoreyUrl())
        }
        // Sent after all observers are in place.
        viewModel.processIntent(StoryDetailsIntent.Create)
    }

    private suspend fun onViewCreatedCollector() {
        viewModel.state.collect { state ->
            render(state)
        }
    }

    /**
     * The order matters: addContent runs after handleError and hides the error layout again, and
     * handleLoading runs last, so the loading flag decides the spinner even after a story is
     * shown.
     */
    internal fun render(state: StoryDetailsViewState) {
        state.error?.let { handleError(it) }

        state.story?.let { addContent(it) }

        handleLoading(state.isLoading)
    }



    /**
     * A null story is ignored; utmMedium and the story URL are read from the view model at the
     * time of the call.
     */
    private fun trackStory(story: StoryItem?, behindPaywall: Boolean) {
        story?.let {
            val activity = requireActivity()
            analytics.articleViewed(
                it,
                activity,
                behindPaywall,
                viewModel.utmMedium,
                viewModel.getStoreyUrl(),
            )
        }
    }

    private fun initListeners() {
        // Retry hides the error layout and repeats the Create request.
        binding?.buttonRetry?.setOnClickListener {
            binding?.linearLayoutError?.visibility = View.GONE
            viewModel.processIntent(StoryDetailsIntent.Create)
        }
        binding?.recyclerView?.adapter = adapter
    }

    private fun shareStory() {
        shareArticle(
            requireContext(),
            viewModel.getShareContent(),
            getString(R.string.title_item_share),
            false,
        )
    }

    /**
     * The views are switched to the list state before the tracking check and the list submit.
     */
    private fun addContent(story: StoryItem) {
        binding?.loading?.visibility = View.GONE
        binding?.linearLayoutError?.visibility = View.GONE
        binding?.recyclerViewContainer?.visibility = View.VISIBLE
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.swipeRefreshLayout?.visibility = View.VISIBLE
        binding?.swipeRefreshLayout?.isRefreshing = false

        if (story === trackedStory) {
            // The same story rendered again on return to the screen is not tracked again.
        } else if (adapter.itemCount == 0) {
            trackStory(story, false)
        } else {
           // Otherwise the story is tracked only if its element count matches the list shown
           // before this submit: with 5 items shown, a new story of 5 elements is tracked but one
           // of 7 is not; null elements are never tracked here.
           story.elements?.let {
               if (adapter.itemCount == it.size) {
                   trackStory(story, false)
               }
           }
        }

        // Updated whether or not tracking ran.
        trackedStory = story
        updatedBookmark(story.isSaved)
        adapter.submitList(story.elements)
    }

    /**
     * Only the menu item at index 0 gets the filled or outlined icon; nothing changes before the
     * menu exists or when it is empty.
     */
    private fun updatedBookmark(saved: Boolean) {
        val icon = if (saved) R.drawable.ic_baseline_bookmark_24 else R.drawable.ic_baseline_bookmark_border_24
        if (menu != null && menu!!.size() != 0) {
            menu!!.getItem(0)?.setIcon(ContextCompat.getDrawable(requireContext(), icon))
        }
    }

    /**
     * The error value is not read; any error shows the error layout and hides the list and the
     * loading view.
     */
    private fun handleError(error: AdvanceError) {
        binding?.loading?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.GONE
        binding?.linearLayoutError?.visibility = View.VISIBLE
    }

    private var waitingOnPageVisible: Int = -1
    /**
     * Hands view tracking to the view model's analyticsTracking.
     */
    fun onPageVisible() {
        viewModel.analyticsTracking()
    }


    fun waitingOnPageVisible() {
        waitingOnPageVisible = 1
    }

    private fun handleLoading(isLoading: Boolean) {
        binding?.loading?.visibility = if(isLoading) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Stops the adapter's media players whenever the fragment pauses.
        adapter.stopAllMediaPlayers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The destroy listener is called before the binding is cleared.
        destroyListener.call()
        binding = null
    }
}

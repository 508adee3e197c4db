/*
 * Shows the story feed of one category in a list, with a toolbar menu for opening the page in a
 * browser or going to settings. onCreate hands the injected ad cache to the view model.
 * onViewCreated then sets the feed ids, starts loading and wires pull-to-refresh. Three coroutines
 * follow the view lifecycle: two collectors drive events and loading, and the view model's UI
 * state goes to render. Tapping a story opens the details pager over the ids of the adapter's
 * current list, after ads are removed and, for readers without a subscription, premium stories
 * other than the tapped one.
 */
package com.bravevan.myapplication.ui.articles.feeds

import com.bravevan.myapplication.ui.articles.feeds.adapter.FeedsAdapter
import com.bravevan.myapplication.utils.cache.AdCache
import com.bravevan.domain.analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.articles.feeds.FeedsEventsCollector
import app.articles.feeds.FeedsFragmentArgs
import app.articles.feeds.FeedsLoadingCollector
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.databinding.FragmentArticlesNewsBinding
import com.bravevan.domain.network.handler.GeneralErrorHandler
import com.bravevan.domain.network.mapper.GeneralErrorMapper
import com.bravevan.myapplication.utils.getNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeedsFragment : Hilt_FeedsFragment() {
    lateinit var binding: FragmentArticlesNewsBinding

    /**
     * Lazy because requireContext is only valid once attached; it is first read in onCreateView.
     */
    private val errorMapper by lazy { GeneralErrorHandler(requireContext(), GeneralErrorMapper()) }

    /**
     * Lazy, so the click handler can read the adapter's own current list: ad slots are dropped, and
     * readers without a subscription page only through free stories and the one they tapped.
     */
    private val feedsAdapter: FeedsAdapter by lazy {
        FeedsAdapter(
            analytics = analytics,
            sectionUrl = viewModel.sectionUrl,
            openArticle = { item ->
                var stories = feedsAdapter.currentList.filter { it.type != StoryItemType.AD && it.type != StoryItemType.NATIVO }
                if (!userService.isUserSubscribed()) {
                    stories = stories.filter { !(it.isPremium == true || it.isPremiumTags()) || it.id == item.id }
                }
                getNavigator().goToArticleDetailsFragment(
                    ids = stories.map { it.id }.toTypedArray(),
                    position = stories.withIndex().first { it.value.id == item.id }.index,
                    utmMedium = "undefined",
                    title = ""
                )
            },
            affiliateInfo = affiliateInfo
        )
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var adCache: AdCache

    @Inject
    lateinit var affiliateInfo: AffiliateInfo

    internal val viewModel: FeedsViewModel by viewModels()
    private val args: FeedsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFragment()
        // Set before onViewCreated runs, so the view model has the cache when loadFeed is called.
        viewModel.adCache = adCache
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.updated_toolbar_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentArticlesNewsBinding.inflate(inflater, container, false)
        initErrorMapper(errorMapper)
        binding.newsRecyclerView.adapter = feedsAdapter
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_see_in_web) {
            (activity as? NavActivity)?.openInBrowser(affiliateInfo.affiliateUrl + viewModel.routePath.orEmpty())
        }
        if (item.itemId == R.id.ic_profile_btn) getNavigator().goToSettingsFragment()
        // Both items still return false, so the selection is not reported as consumed.
        return false
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Prefix and feed id must be set before loadFeed. This runs on every view creation, so a
        // recreated view loads the feed again.
        viewModel.prefix = args.parentId
        viewModel.feedId = args.categoryId
        viewModel.loadFeed()
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
        // Each collection runs in its own coroutine, so one suspending collect does not hold up
        // the others. Each starts once the view lifecycle is STARTED and pauses while it is below
        // that state.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            FeedsEventsCollector(
                fragment = this@FeedsFragment
            ).collectFeedIds()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            FeedsLoadingCollector(
                fragment = this@FeedsFragment
            ).collectLoading()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect(::render)
        }
        if (!args.hideTitle) {
            // Any exception while reaching the activity's toolbar is ignored, and the toolbar
            // visibility is left as it was.
            try {
                (
                        activity as? NavActivity
                        )?.binding?.toolbarComposeView?.visibility = View.VISIBLE
            } catch (_: Exception) {
            }
        }
    }

    /** The stories replace the list; an error is shown only while no story is on screen. */
    internal fun render(state: FeedsUiState) {
        // A null story list leaves the current list on screen. An error alongside a non-empty list
        // is dropped, so a failed refresh keeps the old stories visible.
        state.stories?.let(feedsAdapter::submitList)
        state.error?.let { error ->
            if (feedsAdapter.itemCount == 0) showError(error)
        }
    }
}

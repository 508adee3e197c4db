package com.bravevan.myapplication.ui.articles.feeds

import ui.feeds.FeedsAdapter
import ads.AdCache
import app.analytics2.CompositeAnalytics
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
import articles.ArticlesBaseFragment
import app.articles.feeds.FeedsEventsCollector
import app.articles.feeds.FeedsFragmentArgs
import app.articles.feeds.FeedsLoadingCollector
import app.ads.banner.BannerLoader
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.databinding.FragmentArticlesNewsBinding
import app.errors.AdvanceErrorMapper
import javax.inject.Inject
import navigation.getNavigationHolder
import app.subscription2.SubscriptionBridge

class FeedsFragment : ArticlesBaseFragment() {
    lateinit var binding: FragmentArticlesNewsBinding

    private val errorMapper by lazy { AdvanceErrorMapper(requireContext()) }

    private val feedsAdapter by lazy {
        FeedsAdapter(
            screenInfo = this
        )
    }

    @Inject
    lateinit var analytics: CompositeAnalytics

    @Inject
    lateinit var subscriptionBridge: SubscriptionBridge

    @Inject
    lateinit var adCache: AdCache

    @Inject
    lateinit var bannerLoader: BannerLoader

    private val viewModel: FeedsViewModel by viewModels()
    private val args: FeedsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFragment()
        // Set in onCreate, before onViewCreated calls loadFeed, so the view model already has the
        // ad cache when loading starts.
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
        // Called after the binding is inflated and before the view is returned, so the mapper is
        // in place before any load error appears.
        initErrorMapper(errorMapper)
        binding.newsRecyclerView.adapter = feedsAdapter
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_see_in_web) {
            getNavigationHolder(this).openInBrowser()
        }
        // Always returns false, even after opening the browser, so the menu event still goes on to
        // other handlers.
        return false
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The prefix and feed id must be set before loadFeed, because loading depends on both.
        viewModel.prefix = args.prefix
        viewModel.feedId = args.inputFeedId
        viewModel.loadFeed()
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
        // Both collectors run only while the view is at least started and stop when the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            FeedsEventsCollector(
                screenInfo = this@FeedsFragment
            )
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            FeedsLoadingCollector(
                screenInfo = this@FeedsFragment
            )
        }
        if (!args.hideToolbar) {
            // The activity may not be a NavActivity, or its binding may not exist yet; the safe
            // casts and the empty catch keep either case from crashing and leave the title view as
            // it was.
            try {
                (
                        activity as? NavActivity
                        )?.binding?.titleView?.visibility = View.VISIBLE
            } catch (_: Exception) {
            }
        }
    }
}

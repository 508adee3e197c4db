package com.bravevan.myapplication.ui.articles.feeds.readitlater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import adcache.AdCache
import app.analytics2.CompositeAnalytics
import app.ads.banner.BannerLoader
import bookmarks.BaseFragment
import app.news.readitlater.ReadItLaterViewModel
import errormessages.ErrorResponseHandler
import errors.ErrorHandler
import logging.AppLogging
import stories.StoryMapper
import app.subscription2.SubscriptionBridge
import databinding.ReadItLaterBinding

import com.bravevan.myapplication.ui.articles.ArticleType
import com.bravevan.myapplication.utils.visible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import ui.feeds.FeedsAdapter

@AndroidEntryPoint
class ReadItLaterFragment : BaseFragment() {

    private lateinit var binding: ReadItLaterBinding

    @Inject
    lateinit var refreshHandler: BannerLoader

    @Inject
    lateinit var adCache: AdCache

    private lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var analytics: CompositeAnalytics

    @Inject
    lateinit var imageLoader: SubscriptionBridge

    @Inject
    lateinit var sessionCache: StoryMapper

    private val viewModel by viewModels<ReadItLaterViewModel>()
    private val errorMessageMapper by lazy { ErrorResponseHandler(fragment = this) }

    private val adapter: FeedsAdapter by lazy {
        FeedsAdapter(
            imageLoader = imageLoader,
            sessionCache = sessionCache,
            articleType = ArticleType.ReadItLater.value
        ) { action ->
            viewModel.sendAction(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ad cache must be handed to the view model before any action is sent, since the first
        // one goes out in onStart.
        viewModel.adCache = adCache
        binding = ReadItLaterBinding.inflate(inflater, container, false)
        // Needs the inflated binding, so it cannot be built before inflation.
        errorHandler = ErrorHandler(binding, errorMessageMapper)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on each return to the started state, not only the first time, so the list is
        // reloaded after leaving and coming back.
        viewModel.sendAction(ReadItLaterAction.GetBookmarkedList)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below started and restarts on return, so the
            // latest state is applied again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    AppLogging.logEvent("state")
                    AppLogging.logMessage("$state")
                    // Called for every state, including ones with no error.
                    errorHandler.onError(error = state.error)
                    // Null stories means no result yet; only the loading indicator below is
                    // updated then.
                    if (state.stories != null) {
                        binding.progressBar.visible(view = false)
                        binding.errorView.visible(view = false)
                        if (state.stories.isEmpty()) {
                            binding.textView.visible(view = true)
                            binding.imageView.visible(view = true)
                            binding.recyclerView.visible(view = false)

                        } else {

                            // Resubmits only when the count differs, so a reload with the same
                            // number of stories keeps the current items even if their contents
                            // changed.
                            if (state.stories.isNotEmpty() && adapter.data.items.size != state.stories.size) {
                                adapter.submitStories(stories = state.stories)
                            }

                            binding.textView.visible(view = false)
                            binding.imageView.visible(view = false)
                            binding.recyclerView.visible(view = true)
                            // Notify every analytics provider that the saved list is shown
                            analytics.providers.forEach { it.trackReadItLater() }
                        }
                    }
                    // Applied last so the loading flag overrides the earlier hide whenever a load
                    // is still running.
                    binding.progressBar.visible(view = state.isLoading)

                }
            }
        }
    }
}

/*
 * Shows the user's saved stories in a list. On every start it asks the view model for the
 * bookmarked list. While the view is at least started, it collects the view model's state, passes
 * each fault to the error handler and switches between the spinner, the empty message and the
 * list. Tapping a story opens the article pager over all listed stories, starting at the tapped
 * one. onCreateView must run before collection begins, because it creates the binding and the
 * error handler that the collector reads.
 */
package com.bravevan.myapplication.ui.articles.feeds.readitlater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.bravevan.myapplication.utils.cache.AdCache
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.network.handler.GeneralErrorHandler
import com.bravevan.domain.network.mapper.GeneralErrorMapper
import errors.ErrorHandler
import logging.AppLogging
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.myapplication.databinding.ReadItLaterBinding

import com.bravevan.myapplication.ui.articles.feeds.adapter.FeedsAdapter
import com.bravevan.myapplication.mangers.category.CategoryManger
import com.bravevan.myapplication.utils.getNavigator
import com.bravevan.myapplication.utils.visible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReadItLaterFragment : Hilt_ReadItLaterFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, since it is lateinit.
     */
    private lateinit var binding: ReadItLaterBinding

    @Inject
    lateinit var adCache: AdCache

    /**
     * Built in onCreateView from the binding rather than injected, so it exists only once a view
     * does.
     */
    private lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var affiliateInfo: AffiliateInfo

    internal val viewModel by viewModels<ReadItLaterViewModel>()
    /**
     * Lazy because requireContext() needs an attached fragment; it is first read in onCreateView.
     */
    private val errorMessageMapper by lazy { GeneralErrorHandler(requireContext(), GeneralErrorMapper()) }

    /**
     * Lazy, so the click handler can read the adapter's own list: a tap opens the story pager on
     * the saved stories, starting at the one tapped.
     */
    private val adapter: FeedsAdapter by lazy {
        // The position comes from the adapter's current list, e.g. ids [a, b, c] with b tapped
        // gives position 1; first requires the tapped id to still be in that list.
        FeedsAdapter(
            analytics = analytics,
            sectionUrl = "",
            openArticle = { item ->
                val stories = adapter.currentList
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Given to the view model here so it is set before onStart sends the first request.
        viewModel.adCache = adCache
        binding = ReadItLaterBinding.inflate(inflater, container, false)
        // Depends on the freshly inflated binding, so it must come after the inflate.
        errorHandler = ErrorHandler(binding, errorMessageMapper)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so coming back to the screen reloads the saved list.
        viewModel.processIntent(ReadItLaterAction.GetBookmarkedList)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Bound to the view's lifecycle, so collection stops when the view drops below STARTED and
        // begins again when it restarts.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    AppLogging.logEvent("state")
                    AppLogging.logMessage("$state")
                    // Every emitted state's fault goes to the handler before its data is examined.
                    errorHandler.onError(error = state.fault)
                    val stories = state.data
                    // When data is null, the list, empty-state and error views are left as they
                    // were, and only the spinner is updated below.
                    if (stories != null) {
                        binding.progressBar.visible(view = false)
                        binding.errorView.visible(view = false)
                        // An empty result shows the empty-state text and image and hides the list.
                        if (stories.isEmpty()) {
                            binding.textView.visible(view = true)
                            binding.imageView.visible(view = true)
                            binding.recyclerView.visible(view = false)

                        } else {

                            // Resubmits on every result, so a reload with the same number of
                            // stories still replaces items whose contents changed.
                            if (stories.isNotEmpty()) {
                                adapter.submitList(stories)
                            }

                            binding.textView.visible(view = false)
                            binding.imageView.visible(view = false)
                            binding.recyclerView.visible(view = true)
                            // Tell analytics that the saved list is shown
                            analytics.onScreenChanged(CategoryManger.READ_IT_LATER_ID, requireActivity())
                        }
                    }
                    // Set last, so a state that is still loading shows the spinner even though it
                    // was hidden above.
                    binding.progressBar.visible(view = state.isLoading)

                }
            }
        }
    }
}

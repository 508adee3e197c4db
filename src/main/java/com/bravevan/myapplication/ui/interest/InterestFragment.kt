package com.bravevan.myapplication.ui.interest

import ads.AdCache
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentInterestBinding
import com.google.android.material.snackbar.Snackbar
import feed.FeedFragment
import app.ui.feed.InterestViewModel
import ui.feeds.FeedsAdapter
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import app.util3.setBannerText

/**
 * Feed screen for interests: shows the view model's stories, a progress bar and snackbars, and
 * opens settings from its button.
 */
class InterestFragment : FeedFragment() {

    @Inject
    lateinit var adCache: AdCache

    /**
     * Delegates.notNull throws if read before onCreateView assigns it, and it keeps the old view's
     * binding after the view is destroyed.
     */
    private var binding: FragmentInterestBinding by Delegates.notNull()

    /**
     * Scoped to this fragment, so its state survives configuration changes but not leaving the
     * screen.
     */
    private val viewModel: InterestViewModel by viewModels()
    private val adapter by lazy { FeedsAdapter(this) }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = FragmentInterestBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val bannerText = getString(R.string.title_interest)
        setBannerText(bannerText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Done before any fetch so the view model has the injected cache when fetchStories runs.
        viewModel.adCache = adCache
        observeViewModel()
        setupClickListeners()
        // Attached after the observers; submitList still works because it only reaches the
        // adapter, which is created lazily on first use.
        binding.recycler.adapter = adapter
        // Called on every onViewCreated, so stories are fetched again each time the view is
        // recreated.
        setupInitialFetch()
    }

    private fun observeViewModel() {
        viewModel.stories.observe(viewLifecycleOwner) { stories ->
            adapter.submitList(stories)
        }

        viewModel.refreshEvents.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { shouldRefresh ->
            }
        }

        // contentIfNotHandled makes each event act once, so a replay after view recreation does
        // not reapply it.
        viewModel.loadingEvents.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { isLoading ->
                binding.progressBar.isVisible = isLoading
            }
        }

        viewModel.snackbarEvents.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { message ->
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
            }
        }

        viewModel.fetchTrigger.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
            }
        }
    }

    private fun setupClickListeners() {
        binding.button.setOnClickListener {
            findNavController().navigate(R.id.action_settings)
        }
    }

    private fun setupInitialFetch() {
        // Runs in the view model's scope, so the fetch is not cancelled when this view is
        // destroyed.
        viewModel.viewModelScope.launch {
            viewModel.fetchStories()
        }
    }
}

/*
 * Shows the interest feed of stories. The injected ad cache goes to the view model, and the
 * alerts, loading and no-data streams are observed, all in onViewCreated. Those streams show or
 * hide the progress bar, fill the list adapter, or show a snackbar. Observers and the adapter are
 * attached before the fetch is launched, so the first results reach a ready list. The adapter
 * reads the injected fields and the view model's section id only when it is first accessed. A
 * button opens the settings destination.
 */
package com.bravevan.myapplication.ui.interest

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.model.ui.stories.StoryItemType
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
import com.bravevan.myapplication.ui.articles.feeds.adapter.FeedsAdapter
import com.bravevan.myapplication.utils.cache.AdCache
import com.bravevan.myapplication.utils.getNavigator
import com.google.android.material.snackbar.Snackbar
import feed.FeedFragment
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class InterestFragment : FeedFragment() {

    @Inject
    lateinit var adCache: AdCache

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var affiliateInfo: AffiliateInfo

    /**
     * Delegates.notNull makes any read before onCreateView assigns the binding throw
     * IllegalStateException.
     */
    private var binding: FragmentInterestBinding by Delegates.notNull()

    private val viewModel: InterestViewModel by viewModels()
    /**
     * This is built lazily, on its first access when onViewCreated attaches it to the recycler, so
     * analytics, affiliateInfo and viewModel.sectionId are read then rather than when the fragment
     * is constructed.
     */
    private val adapter: FeedsAdapter by lazy {
        FeedsAdapter(
            analytics = analytics,
            sectionUrl = viewModel.sectionId,
            // A tap opens the stories of the list, ad slots left out, at the one tapped.
            openArticle = { item ->
                val stories = adapter.currentList.filter { it.type != StoryItemType.AD && it.type != StoryItemType.NATIVO }
                getNavigator().goToArticleDetailsFragment(
                    ids = stories.map { it.id }.toTypedArray(),
                    position = stories.indexOfFirst { it.id == item.id },
                    utmMedium = "custom-alerts",
                    title = ""
                )
            },
            affiliateInfo = affiliateInfo
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterestBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val bannerText = getString(R.string.title_interest)
        // The host shows the screen's banner as the activity title.
        activity?.title = bannerText
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cache is handed over before the fetch is launched below, so the view model has it by
        // the time fetch runs.
        viewModel.onInitAdCache(adCache)
        observeViewModel()
        setupClickListeners()
        binding.recycler.adapter = adapter
        // This runs on every onViewCreated, so each view recreation starts another fetch.
        setupInitialFetch()
    }

    private fun observeViewModel() {
        // Each emission hides the spinner and replaces the adapter's list with the new stories.
        viewModel.alerts.observe(viewLifecycleOwner) { stories ->
            binding.progressBar.isVisible = false
            adapter.submitList(stories)
        }

        // SingleLiveEvent makes each event act once, so a replay after view recreation does
        // not reapply it.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = true
        }

        // An empty result also hides the spinner, so it does not stay visible after a load finds
        // nothing.
        viewModel.noData.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = false
            Snackbar.make(binding.root, R.string.interest_no_stories, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun setupClickListeners() {
        binding.button.setOnClickListener {
            findNavController().navigate(R.id.action_settings)
        }
    }

    private fun setupInitialFetch() {
        // Because the job runs in the view model's scope, it is not cancelled when this fragment's
        // view is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.fetch()
        }
    }
}

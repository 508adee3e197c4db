package com.bravevan.myapplication.ui.articles.feeds.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravevan.domain.ads.pubMatic.PubMaticAd2Factory
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentSearchBinding
import com.bravevan.myapplication.ui.articles.feeds.adapter.FeedsAdapter
import com.bravevan.myapplication.utils.getNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Search stories: a query typed and sent from the keyboard lists the matching saved stories, with
 * ad slots between them; tapping one opens the story pager on the results.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var affiliateInfo: AffiliateInfo

    @Inject
    lateinit var pubMaticAd2Factory: PubMaticAd2Factory

    private lateinit var binding: FragmentSearchBinding

    /**
     * Scoped to the fragment, so it outlives a recreated view and keeps the last state.
     */
    internal val viewModel: SearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repository makes the results' banner slots with this factory, so it is handed over
        // before any search can be sent.
        viewModel.initPubMaticAd2Factory(pubMaticAd2Factory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The first read here builds the adapter. Injection has already happened in onAttach, so
        // analytics and affiliateInfo are set.
        binding.recyclerView.adapter = adapter

        // Only the keyboard's search action sends a query. Returning false hands other actions
        // back to their default handling.
        binding.searchEditText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.onIntent(SearchAction.Search(textView.text.toString()))
                hideKeyboard(textView)
                true
            } else {
                false
            }
        }
        binding.clearButton.setOnClickListener {
            // Clearing the text sends no query by itself, so the empty action is sent explicitly.
            binding.searchEditText.text.clear()
            viewModel.onIntent(SearchAction.EmptyAction)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the view is started and restarts on return, so the latest
        // state is applied again to the new binding after recreation.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(::render)
            }
        }
    }

    internal fun render(state: SearchState) {
        binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        val fault = state.fault
        val stories = state.data
        when {
            // A fault wins over any data that came with it.
            fault != null -> showNotice(message(fault))
            stories == null -> {
                // No search yet, or cleared: an empty screen, unless a search is running.
                binding.emptyView.visibility = View.GONE
                if (!state.isLoading) adapter.submitList(emptyList())
            }
            // An empty list, or one holding only ad slots, counts as no results.
            stories.none { !it.isAd() } -> showNotice(getString(R.string.search_no_results))
            else -> {
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                adapter.submitList(stories)
            }
        }
    }

    private fun showNotice(text: String) {
        adapter.submitList(emptyList())
        binding.recyclerView.visibility = View.GONE
        binding.emptyView.text = text
        binding.emptyView.visibility = View.VISIBLE
    }

    /**
     * A fault without its own message falls back to the generic search failure text.
     */
    private fun message(fault: AdvanceError): String = fault.message ?: getString(R.string.search_failed)

    private fun hideKeyboard(view: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags of 0 hide the keyboard however it was shown.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Programmatic and Nativo slots both count as ads. They are left out of the results count and
     * out of the pager.
     */
    private fun StoryItem.isAd(): Boolean = type == StoryItemType.AD || type == StoryItemType.NATIVO

    /**
     * Lazy, so the click handler can read the adapter's own current list: ad slots are dropped, and
     * readers without a subscription page only through free stories and the one they tapped.
     */
    private val adapter: FeedsAdapter by lazy {
        FeedsAdapter(
            analytics = analytics,
            sectionUrl = "",
            openArticle = { item ->
                var stories = adapter.currentList.filter { !it.isAd() }
                if (!userService.isUserSubscribed()) {
                    // A premium story stays only if it is the tapped one, so the tapped story's
                    // index can still be found. For free A, premium B, free C with a tap on C, the
                    // ids are A, C and the position is 1.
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
}

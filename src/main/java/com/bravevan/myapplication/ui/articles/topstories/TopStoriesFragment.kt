/*
 * Shows the top-stories feed and turns taps into navigation to article, settings and webview
 * screens. onCreate hands the injected ad cache to the view model. onCreateView picks a layout for
 * the list, and onViewCreated collects the view model's state, passing each one to render.
 * Pull-to-refresh and the error view's retry both send the same Refresh intent. Tapping a story
 * builds the list of ids the article pager can page through and opens the pager at the tapped
 * story.
 */
package com.bravevan.myapplication.ui.articles.topstories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.domain.network.handler.GeneralErrorHandler
import com.bravevan.domain.network.mapper.GeneralErrorMapper
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentTopStoriesBinding
import com.bravevan.myapplication.utils.cache.AdCache
import com.bravevan.myapplication.utils.decoration.SpacesItemDecoration
import com.bravevan.myapplication.utils.getNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.isTablet

@AndroidEntryPoint
class TopStoriesFragment : Hilt_TopStoriesFragment() {

  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var adCache: AdCache

  @Inject
  lateinit var userService: UserService

  @Inject
  lateinit var affiliateInfo: AffiliateInfo
  private lateinit var binding: FragmentTopStoriesBinding

  internal val viewModel: TopStoriesViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setHasOptionsMenu(true)

    // This runs once per fragment instance rather than per view, so recreating the view does not
    // hand the cache over again.
    viewModel.processIntent(TopStoriesIntent.InitAdCache(adCache))
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_feed, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (R.id.ic_profile_btn == item.itemId) {
      getNavigator().goToSettingsFragment()
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentTopStoriesBinding.inflate(inflater, container, false)

    val rv = binding.recyclerView

    // Tablets get a two-column staggered grid with a SpacesItemDecoration of 20, and phones get a
    // single vertical list.
    val isTablet = isTablet()
    if (isTablet) {
      rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
      rv.addItemDecoration(SpacesItemDecoration(20))
    } else {
      rv.layoutManager = LinearLayoutManager(requireContext())
    }

    rv.setHasFixedSize(true)
    // This is the first access to the lazy adapter, so viewModel.sectionUrl is read here once and
    // kept as the section title.
    rv.adapter = adapter

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The view model observes the fragment's lifecycle, not the view's, so it is registered on
    // every view creation.
    lifecycle.addObserver(viewModel)

    analytics.homePageViewed(requireActivity())
    initListeners()

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops when the view falls below STARTED and resumes on return, so the current
      // state is rendered again after coming back.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.state.collect(::render)
      }
    }
  }

  private fun initListeners() {
    binding.swipeRefreshLayout.setOnRefreshListener {
      viewModel.processIntent(TopStoriesIntent.Refresh)
    }
  }

  /**
   * handleProgress runs last and overrides the hiding done by the handlers, so a state with
   * stories and isLoading true still shows the progress bar.
   */
  internal fun render(state: TopStoriesViewState) {
    state.error?.let(::handleError)
    state.stories?.let(::handleSuccess)
    handleProgress(state.isLoading)
  }

  private fun handleProgress(show: Boolean) {
    binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    // The swipe spinner is cleared only when loading ends, so a refresh keeps spinning until a
    // non-loading state arrives.
    if (!show) binding.swipeRefreshLayout.isRefreshing = false
  }

  private fun handleSuccess(stories: List<StoryItem>) {
    handleProgress(false)
    binding.errorView.visibility = View.GONE
    binding.recyclerView.visibility = View.VISIBLE

    adapter.submitList(stories)
  }

  private fun handleError(error: AdvanceError) {
    // When the list already has items, the error is ignored and the old stories stay on screen
    // instead of the error view.
    if (adapter.itemCount > 0) return

    handleProgress(false)
    binding.errorView.visibility = View.VISIBLE
    // Errors carrying a throwable get their text from the general handler, and the others show
    // their own message.
    binding.errorView.setTitle(
      if (error.throwable != null) generalErrorHandler.getMessage(error) else error.message
    )
    binding.errorView.setOnRetryClicked {
      viewModel.processIntent(TopStoriesIntent.Refresh)
    }
  }

  /**
   * This is lazy because requireContext only works once the fragment is attached.
   */
  private val generalErrorHandler by lazy {
    GeneralErrorHandler(
      requireContext(),
      GeneralErrorMapper()
    )
  }

  private val adapter: TopStoriesAdapter by lazy {
    TopStoriesAdapter(
      analytics = analytics,
      sectionTitle = viewModel.sectionUrl ?: "",
      onClickListener = { item ->
        // The LATEST item's stories stand in its place, so that a tapped one is in the pager.
        val data = adapter.currentList.flatMap { if (it.type == StoryItemType.LATEST) it.items.orEmpty() else listOf(it) }
        val set = ArrayList<StoryItem>()

        // only regular articles without a call-to-action link can be paged through
        if (isTablet()) {
          // On tablets, each item's secondaryItems are appended right after it without the type or
          // ctaUrl check. They are appended even when the item itself was filtered out. For
          // example, a regular story A with secondary items B and C gives A, B, C.
          data.forEach {
            if (
              (it.type != StoryItemType.AD) &&
              (it.type != StoryItemType.NATIVO) &&
              (it.type != StoryItemType.LATEST) &&
              (it.ctaUrl.isNullOrBlank())
            ) {
              set.add(it)
            }
            if (it.secondaryItems != null) {
              val nonPremiumList = it.secondaryItems
              nonPremiumList?.let { it1 -> set.addAll(it1)}
            }
          }
        } else {
          // On phones, secondaryItems are not added, so only top-level stories that pass the
          // filter can be paged.
          data.toMutableList()
            .filter {
              ((it.type != StoryItemType.AD) && (it.type != StoryItemType.NATIVO) && (it.type != StoryItemType.LATEST)) &&
                (it.ctaUrl.isNullOrBlank())
            }.forEach { set.add(it) }
        }

        var finalFilteredItems: List<StoryItem> = set
        if (userService.isUserSubscribed().not()) {
          // non-subscribers keep free stories and the one they tapped
          finalFilteredItems = finalFilteredItems.filter { !(it.isPremium == true || it.isPremiumTags()) || it.id == item.id }
        }

        getNavigator().goToArticleDetailsFragment(
          ids = finalFilteredItems.map { s -> s.id }.toTypedArray(),
          position = finalFilteredItems.withIndex().first { indexed -> indexed.value.id == item.id }.index,
          utmMedium = "undefined",
          title = ""
        )
      },
      analyticsCallback = openPromo(),
      affiliateInfo = affiliateInfo
    )
  }

  /**
   * The returned lambda opens whatever url the adapter passes in a webview. It is wired to the
   * adapter as analyticsCallback.
   */
  private fun openPromo(): (String) -> Unit = { url ->
    getNavigator().goToWebviewFragment(url = url)
  }
}

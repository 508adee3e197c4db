/*
 * Holds the top stories screen state. Creating the view model starts a load through getStories,
 * which writes into state and stories, and a RefreshIntent repeats that load. The internal
 * dependencies exist for getStories to read.
 */
package topstories

import kotlinx.coroutines.CoroutineDispatcher
import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import com.bravevan.domain.model.newStory.Story
import kotlinx.coroutines.flow.MutableStateFlow
import network.NetworkMonitor
import settings.Settings
import tracking.PageTracker
import usecase.GetTopStoriesUseCase

class TopStoriesViewModel(
    internal val topStoriesUseCase: GetTopStoriesUseCase,
    private val dispatcher: CoroutineDispatcher,
    internal val settings: Settings,
    internal val analytics: Analytics,
    internal val networkMonitor: NetworkMonitor,
    internal val pageTracker: PageTracker,
) : ViewModel(), DefaultLifecycleObserver {

    lateinit var screenName: String
    lateinit var screenTitle: String
    /**
     * Set by getStories after a successful load, with ad slots already inserted.
     */
    internal var stories: ArrayList<Story>? = null
    internal val state = MutableStateFlow(TopStoriesViewState())

    /**
     * The first load starts as soon as the view model is created, with no intent needed.
     */
    init {
        getStories()
    }

    /**
     * Created once on first use, so ad views from every refresh share the same page id.
     */
    val pageId: String by lazy { pageTracker.createPageId() }
    val adSlotId by lazy { pageTracker.createAdSlotId() }

    /**
     * Each refresh launches another getStories collection.
     */
    fun onIntent(intent: TopStoriesIntent.RefreshIntent) {
        getStories()
    }
}

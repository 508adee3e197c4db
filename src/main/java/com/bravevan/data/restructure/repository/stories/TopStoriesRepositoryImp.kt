/*
 * Top-stories data for the home screen and the widget. fetchTopStories works on the injected scope
 * and reports only through event: first the cached list, then loading when that list is empty,
 * then either the refreshed list or a Fault. Both fetch paths save the page from
 * fetchTopStoriesPage with saveTopStories and then read the cache back, so the screen and the
 * widget get stored data rather than the raw response. loadCachedStories builds the screen list
 * from four flows over the same stored page.
 */
package com.bravevan.data.restructure.repository.stories

import android.graphics.Bitmap
import com.bravevan.cache.database.entities.topstories.CuratedEntity
import com.bravevan.cache.database.entities.topstories.StoriesWrapperEntity
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.di.MyStorySorterFactory
import com.bravevan.data.restructure.mappers.dto.toEntity
import com.bravevan.data.restructure.mappers.dto.toStoryItemEntity
import com.bravevan.data.restructure.sorter.StoriesSorter
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.network.events.NetworkEvent
import com.bravevan.domain.repository.NewsNetworkEvent
import com.bravevan.domain.repository.stories.TopStoriesRepository
import com.bravevan.networkcore.datasource.stories.RemoteStoriesDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Top stories page: the cached page is shown first, then the page is fetched, cached and shown
 * again. Each section is read from the cache through its own flow and sorter and the sections are
 * joined in the order top stories, news, sports, life.
 */
class TopStoriesRepositoryImp @Inject constructor(
    private val remoteDataSource: RemoteStoriesDataSource,
    private val localDataSource: LocalStoriesDataSource,
    sorterFactory: MyStorySorterFactory,
    private val affiliateInfo: AffiliateInfo,
    private val scope: CoroutineScope,
) : TopStoriesRepository {

    /**
     * Public; the section flows built in loadCachedStories receive this repository as an argument.
     */
    val topStoriesSorter: StoriesSorter = sorterFactory.topStoriesSorter

    val newsSorter: StoriesSorter = sorterFactory.newsSorter

    /** No replay: an event sent while nobody collects is lost. */
    private val mutableEvent = MutableSharedFlow<NetworkEvent>()

    override val event: SharedFlow<NetworkEvent> = mutableEvent

    override fun fetchTopStories() {
        // fetchTopStories returns at once; callers see results only by collecting event, and
        // because there is no replay they must collect before calling.
        scope.launch {
            // A failing cache read is reported and then treated as an empty cache, so the spinner
            // still shows and the fetch still runs.
            val cachedStories = try {
                loadCachedStories()
            } catch (e: Exception) {
                mutableEvent.emit(NewsNetworkEvent.ExceptionOccur(e))
                emptyList()
            }
            mutableEvent.emit(NewsNetworkEvent.StoriesLoaded(cachedStories))
            // The spinner shows only while there is nothing cached to look at.
            if (cachedStories.isEmpty()) mutableEvent.emit(NewsNetworkEvent.Loading(true))
            when (val result = fetchTopStoriesPage()) {
                is AdvanceResult.Success -> {
                    // Saving first and re-reading through loadCachedStories gives the fresh list
                    // the same section merging and LATEST filtering as the cached one.
                    localDataSource.saveTopStories(result.response)
                    mutableEvent.emit(NewsNetworkEvent.StoriesLoaded(loadCachedStories()))
                    mutableEvent.emit(NewsNetworkEvent.Loading(false))
                }
                is AdvanceResult.Error -> {
                    // Without a throwable, an Exception is built from the fault's message, which
                    // is null if fault is null. Loading is not lowered on this path.
                    mutableEvent.emit(NewsNetworkEvent.Fault(result.fault?.throwable ?: Exception(result.fault?.message), false))
                }
                else -> mutableEvent.emit(NewsNetworkEvent.Loading(false))
            }
        }
    }

    /** The page of the affiliate; a sports affiliate's stories all go to the top stories section. */
    private suspend fun fetchTopStoriesPage(): AdvanceResult<StoriesWrapperEntity> {
        // Host without ".com", e.g. "nj" for "nj.com"; it is used in the regular request and in
        // the mapped sports entities.
        val affiliate = affiliateInfo.affiliateWithoutCom
        // Sports stories fill only curated.topStories; the other three sections are empty lists,
        // and auto, elements and latest are null.
        return if (affiliateInfo.isSport) {
            when (val result = remoteDataSource.getSportTopStories(affiliateInfo.sportsTopStoriesUrl)) {
                is AdvanceResult.Success -> AdvanceResult.Success(
                    StoriesWrapperEntity(
                        curated = CuratedEntity(
                            topStories = result.response.stories.map { it.toStoryItemEntity(affiliate) },
                            news = emptyList(),
                            sports = emptyList(),
                            lifeAndCulture = emptyList()
                        ),
                        auto = null,
                        elements = null,
                        latest = null
                    )
                )
                is AdvanceResult.Error -> result
                else -> AdvanceResult.ShowLoading(false)
            }
        } else {
            when (val result = remoteDataSource.getTopStories(affiliate)) {
                is AdvanceResult.Success -> AdvanceResult.Success(result.response.toEntity(affiliate))
                is AdvanceResult.Error -> result
                else -> AdvanceResult.ShowLoading(false)
            }
        }
    }

    /**
     * Each combine uses the latest value of both sides, so first() returns only after all four
     * section flows have emitted once and suspends while any has not. Example: top [A,B], news
     * [C], sports [] and life [D] give the merge of [A,B] with [C], then that merged with [], then
     * plus [D].
     */
    internal suspend fun loadCachedStories(): List<StoryItem> =
        CachedStoriesTopFlow(getTopStoriesFlow(), this)
            .combine(CachedStoriesNewsFlow(getNewsFlow(), this)) { top, news ->
                LoadCachedStoriesMerge()(top, news)
            }
            .combine(CachedStoriesNewsFlow2(getSportsFlow(), this)) { major, sports ->
                LoadCachedStoriesMerge2()(major, sports)
            }
            .combine(CachedStoriesNewsFlow3(getLifeFlow(), this)) { major, life -> major + life }
            .first()
            // An empty LATEST item is no row: with nothing cached the list is empty.
            .filterNot { it.type == StoryItemType.LATEST && it.items.isNullOrEmpty() }

    /**
     * Each getter calls getTopStoriesFlow itself and wraps it in a different mapper.
     */
    private fun getTopStoriesFlow(): Flow<List<StoryItem>> = TopStoriesFlowMap(localDataSource.getTopStoriesFlow())

    private fun getNewsFlow(): Flow<List<StoryItem>> = NewsFlowMap(localDataSource.getTopStoriesFlow())

    private fun getSportsFlow(): Flow<List<StoryItem>> = SportsFlowMap(localDataSource.getTopStoriesFlow())

    private fun getLifeFlow(): Flow<List<StoryItem>> = LifeFlowMap(localDataSource.getTopStoriesFlow())

    /** The widgets' stories: fetched and stored as in fetchTopStories, then read from the store. */
    override suspend fun getTopStoriesList(widthRes: Int, heightRes: Int): List<Triple<String, Bitmap?, String>> {
        (fetchTopStoriesPage() as? AdvanceResult.Success)?.let { localDataSource.saveTopStories(it.response) }
        // Only a successful fetch is saved; after a failure the existing cache is still read.
        // LATEST items and items with an empty id are dropped, and the rest become triples in
        // order through TopStoriesWidgetImageLoader.
        return TopStoriesFlowMap(localDataSource.getTopStoriesFlow()).first()
            .filter { it.type != StoryItemType.LATEST && it.id.isNotEmpty() }
            .map { TopStoriesWidgetImageLoader(it, widthRes, heightRes).load() }
    }
}

/*
 * Reads cached stories, refreshes them from the network and publishes progress, results and errors
 * as NetworkEvent values on a shared flow. fetchTopStories first reads the local cache through
 * four derived flows, then always asks the remote source for fresh data. On success the remote
 * result is saved and the cache is read again, so subscribers get a stale list first and a
 * refreshed one after. All work runs on Dispatchers.IO, and each event goes out through
 * broadcastEvent.
 */
package com.bravevan.networkcore.repository.stories

import com.bravevan.affiliateinfo.AffiliateInfo
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.sorter.StoriesSorter
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.network.network.Resource
import com.bravevan.network.network.ResourceHandler
import com.bravevan.network.network.events.NetworkEvent
import com.bravevan.networkcore.datasource.stories.RemoteStoriesDataSource
import com.bravevan.networkcore.remote.response.stories.RemoteCuratedWrapper
import com.bravevan.networkcore.remote.response.stories.RemoteStoryItem
import com.bravevan.networkcore.remote.response.stories.StoriesWrapper
import com.bravevan.networkcore.repository.NewsNetworkEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TopStoriesRepository(
    private val remoteDataSource: RemoteStoriesDataSource,
    private val localDataSource: LocalStoriesDataSource,
    private val resourceHandler: ResourceHandler,
    private val topStoriesSorter: StoriesSorter,
    private val newsSorter: StoriesSorter,
    private val affiliateInfo: AffiliateInfo
) : CoroutineScope {

    // A fresh job is created on every access
    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.IO

    /**
     * With no replay or buffer, emit suspends until current subscribers take the value, and an
     * event emitted while nobody collects is lost.
     */
    private val mutableSharedFlow = MutableSharedFlow<NetworkEvent>()

    val event: SharedFlow<NetworkEvent> = mutableSharedFlow

    fun fetchTopStories() {
        launch {
            try {
                val cachedStories = loadCachedStories()
                broadcastEvent(NewsNetworkEvent.StoriesLoaded(cachedStories))
                // Cached stories are emitted even when the list is empty; an empty cache also
                // sends Loading(true) so progress shows until the network answers.
                if (cachedStories.isEmpty()) {
                    broadcastEvent(NewsNetworkEvent.Loading(true))
                }
            } catch (e: NullPointerException) {
                // A NullPointerException while reading the cache is handled like an empty cache,
                // not reported as an error.
                broadcastEvent(NewsNetworkEvent.Loading(true))
            } catch (e: Exception) {
                broadcastEvent(NewsNetworkEvent.ExceptionOccur(e))
            } finally {
                // The remote fetch sits in finally so it runs whatever the cache read produced,
                // including after an ExceptionOccur event.
                wrappedInCatch(
                    resource = { fetchAndCacheTopStoriesSync() },
                    resultSuccess = { storiesWrapper ->
                        launch {
                            localDataSource.saveTopStories(storiesWrapper)
                            broadcastEvent(NewsNetworkEvent.StoriesLoaded(loadCachedStories()))
                        }
                    },
                    resultFault = null,
                    loading = { isLoading -> broadcastEvent(NewsNetworkEvent.Loading(isLoading)) }
                )
            }
        }
    }

    /**
     * Each of the four flows reads the same local source and keeps one section; combine waits
     * until every flow has emitted once, and first() returns that first joined list. Sections keep
     * the order top stories, news, sports, life, so 3, 2, 0 and 1 items give a list of 6.
     */
    internal suspend fun loadCachedStories(): List<StoryItem> {
        val topStoriesFlow = getTopStories().map { topStoriesSorter.sort(it) }
        val newsFlow = getNews().map { newsSorter.sort(it) }
        val sportsFlow = getSports().map { newsSorter.sort(it) }
        val lifeFlow = getLife().map { newsSorter.sort(it) }
        return topStoriesFlow.combine(newsFlow) { topStories, news -> topStories + news }
            .combine(sportsFlow) { top, sports -> top + sports }
            .combine(lifeFlow) { top, life -> top + life }.first()
    }

    private fun getTopStories(): Flow<List<StoryItem>> {
        return getTopStoriesFlow()
    }

    private fun getNews(): Flow<List<StoryItem>> {
        return getNewsFlow()
    }

    private fun getSports(): Flow<List<StoryItem>> {
        return getSportsFlow()
    }

    private fun getLife(): Flow<List<StoryItem>> {
        return getLifeFlow()
    }

    private fun getTopStoriesFlow(): Flow<List<StoryItem>> {
        return localDataSource.getTopStoriesFlow().map { it.mapTopStories() }
    }

    private fun getNewsFlow(): Flow<List<StoryItem>> {
        return localDataSource.getTopStoriesFlow().map { it.mapNews() }
    }

    private fun getSportsFlow(): Flow<List<StoryItem>> {
        return localDataSource.getTopStoriesFlow().map { it.mapSports() }
    }

    private fun getLifeFlow(): Flow<List<StoryItem>> {
        return localDataSource.getTopStoriesFlow().map { it.mapLife() }
    }

    // Sport affiliates get their stories wrapped into the curated top stories section
    internal suspend fun fetchAndCacheTopStoriesSync(): StoriesWrapper {
        // Only the first of the four lists holds the sport stories; the other three are always
        // empty.
        return if (affiliateInfo.isSport) remoteDataSource.getSportTopStories(affiliateInfo.sportsTopStoriesUrl)
            .let { sportStories ->
                StoriesWrapper(
                    RemoteCuratedWrapper(
                        sportStories.stories.map { item -> RemoteStoryItem(story = item) },
                        emptyList(),
                        emptyList(),
                        emptyList()
                    )
                )
            }
        else remoteDataSource.getTopStories(affiliateInfo.affiliateWithoutCom)
    }

    private suspend fun <T> wrappedInCatch(
        resource: suspend () -> T,
        resultSuccess: (T) -> Unit,
        resultFault: ((e: Exception) -> Unit)?,
        loading: (Boolean) -> Unit
    ) {
        // Suspends until the flow from tryResource completes, routing each Resource state to its
        // callback; when resultFault is null, errors reach subscribers as ExceptionOccur.
        resourceHandler.tryResource { resource() }
            .collect { result ->
                when (result) {
                    is Resource.Loading -> loading(result.isLoading)
                    is Resource.Success -> resultSuccess(result.data)
                    is Resource.Error -> if (resultFault != null) {
                        resultFault(result.exception)
                    } else {
                        broadcastEvent(NewsNetworkEvent.ExceptionOccur(result.exception))
                    }
                }
            }
    }

    /**
     * Each call launches in a context with a new Job, so events are emitted by independent
     * coroutines and nothing here fixes their relative order or cancels them together.
     */
    internal fun broadcastEvent(localeEvent: NetworkEvent) {
        launch {
            mutableSharedFlow.emit(localeEvent)
        }
    }
}

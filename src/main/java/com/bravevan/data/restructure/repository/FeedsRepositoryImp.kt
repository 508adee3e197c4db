/*
 * Fetches the current affiliate's latest-news feed and reports each stage as a NetworkEvent on one
 * shared flow. getFeeds broadcasts the cached list, raises loading when that list is empty, reads
 * the section or plain feed, caches the response under LATEST_NEWS and broadcasts the fresh list.
 * Every event is emitted from its own coroutine on the injected scope, so getFeeds never waits for
 * a collector.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.cache.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.mappers.dto.toStoryItem
import com.bravevan.data.restructure.mappers.dto.toStoryItemEntity
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.network.events.NetworkEvent
import com.bravevan.domain.repository.FeedsRepository
import com.bravevan.domain.repository.NewsNetworkEvent
import com.bravevan.domain.usecases.configuration.GetAffiliateUrlUseCase
import com.bravevan.networkcore.datasource.feeds.RemoteFeedsDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Latest news: the cached list (section "latestNews") is sent first, then the feed is fetched,
 * cached under that section and sent again. A sports affiliate reads its latest-news section feed.
 */
class FeedsRepositoryImp @Inject constructor(
    private val localStoriesDataSource: LocalStoriesDataSource,
    private val remoteDataSource: RemoteFeedsDataSource,
    private val getAffiliateUrlUseCase: GetAffiliateUrlUseCase,
    private val affiliateInfo: AffiliateInfo,
    private val scope: CoroutineScope,
) : FeedsRepository {

    /** No replay: events sent while nobody collects are not kept for later subscribers. */
    private val mutableSharedFlow = MutableSharedFlow<NetworkEvent>()

    override val event: SharedFlow<NetworkEvent> = mutableSharedFlow

    override suspend fun getFeeds() {
        val dbList: List<StoryItem> =
            localStoriesDataSource.getStoriesBy(LATEST_NEWS).map { it.toStoryItem() }
        broadcastEvent(NewsNetworkEvent.StoriesLoaded(dbList))
        // Loading is lowered only on success; an error leaves it raised.
        if (dbList.isEmpty()) {
            broadcastEvent(NewsNetworkEvent.Loading(true))
        }
        val query = mutableMapOf<String, Any>()
        // With AffiliateInfo's empty default tag, the query map is sent empty.
        if (affiliateInfo.latestNewsTag.isNotEmpty()) {
            query["tag"] = affiliateInfo.latestNewsTag
        }
        // Both calls take the host without ".com", e.g. "nj"; the section call adds
        // latestNewsSection, e.g. "latest-news".
        val result = if (affiliateInfo.isSport) {
            remoteDataSource.getSectionFeeds(affiliateInfo.affiliateWithoutCom, affiliateInfo.latestNewsSection, query)
        } else {
            remoteDataSource.getFeeds(affiliateInfo.affiliateWithoutCom, query)
        }
        when (result) {
            is AdvanceResult.Success -> {
                // Stored with the affiliate name and LATEST_NEWS, the key that the next getFeeds
                // reads back.
                localStoriesDataSource.insert(
                    result.response.map { item ->
                        item.toStoryItemEntity(affiliateInfo.affiliateName, LATEST_NEWS)
                    }
                )
                // Mapped from the response rather than re-read from the cache;
                // getAffiliateUrlUseCase() runs once per item.
                broadcastEvent(
                    NewsNetworkEvent.StoriesLoaded(
                        result.response.map { item -> item.toStoryItem(getAffiliateUrlUseCase()) }
                    )
                )
                broadcastEvent(NewsNetworkEvent.Loading(false))
            }
            is AdvanceResult.Error -> {
                // With something cached on screen the failure is not shown.
                if (dbList.isEmpty()) {
                    broadcastEvent(NewsNetworkEvent.ExceptionOccur(result.fault?.throwable))
                }
            }
            else -> {}
        }
    }

    /**
     * If the injected scope is cancelled, launch does not run and the event is not sent.
     */
    private fun broadcastEvent(localeEvent: NetworkEvent) {
        scope.launch {
            mutableSharedFlow.emit(localeEvent)
        }
    }

    private companion object {
        /**
         * getStoriesBy and toStoryItemEntity must use this same key, or the cached stories are not
         * found.
         */
        const val LATEST_NEWS = "latestNews"
    }
}

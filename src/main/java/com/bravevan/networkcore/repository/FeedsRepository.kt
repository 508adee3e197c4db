/*
 * Loads the latest-news story list in two stages: cached stories from the local store are
 * broadcast first, then a remote feed is fetched, written back to the cache under the "latestNews"
 * key, and broadcast in turn. Loading and error events are suppressed when the cache already
 * supplied stories. Every result leaves through the event SharedFlow, each emission in its own
 * coroutine on the IO dispatcher.
 */
package com.bravevan.networkcore.repository

import com.bravevan.affiliateinfo.AffiliateInfo
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.network.network.Resource
import com.bravevan.network.network.ResourceHandler
import com.bravevan.network.network.events.NetworkEvent
import com.bravevan.networkcore.datasource.feeds.RemoteFeedsDataSource
import com.bravevan.networkcore.dto.toStoryItem
import com.bravevan.networkcore.dto.toStoryItemEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class FeedsRepository(
  val localStoriesDataSource: LocalStoriesDataSource,
  private val remoteDataSource: RemoteFeedsDataSource,
  val configurationRepository: ConfigurationRepository,
  private val resourceHandler: ResourceHandler,
  val affiliateInfo: AffiliateInfo
) : CoroutineScope {

  /**
   * The getter builds a new Job on each access, so every launch gets its own parent job rather
   * than a shared one.
   */
  override val coroutineContext: CoroutineContext
    get() = Job() + Dispatchers.IO

  /**
   * With no replay buffer, an event emitted while nobody collects is dropped.
   */
  private val mutableSharedFlow = MutableSharedFlow<NetworkEvent>()
  val event: SharedFlow<NetworkEvent> = mutableSharedFlow

  suspend fun getFeeds() {
    // Cached stories are shown first, then replaced once the remote feed arrives
    val dbList: List<StoryItem> =
      localStoriesDataSource.getStoriesBy("latestNews").map {
        it.toStoryItem()
      }

    broadcastEvent(NewsNetworkEvent.StoriesLoaded(dbList))

    val query = mutableMapOf<String, Any>()

    // An empty tag means no "tag" query parameter is sent.
    if (affiliateInfo.latestNewsTag.isNotEmpty()) {
      query["tag"] = affiliateInfo.latestNewsTag
    }

    resourceHandler.tryResource {
      // Sport affiliates read a specific section, and all others read the affiliate's general
      // feed.
      if (affiliateInfo.isSport()) {
        remoteDataSource.getSectionFeeds(affiliateInfo.latestNewsSection, affiliateInfo.affiliateWithoutCom, query)
      } else {
        remoteDataSource.getFeeds(affiliateInfo.affiliateWithoutCom, query)
      }
    }.collect {
      when (it) {
        is Resource.Success -> {
          // Tagging the entities with from = "latestNews" makes them match the getStoriesBy lookup
          // above on the next call.
          localStoriesDataSource.insert(it.response
            .map { item -> item.toStoryItemEntity(affiliateInfo.affiliateName).copy(from = "latestNews") })

          broadcastEvent(
            NewsNetworkEvent.StoriesLoaded(
              it.response.map { item -> item.toStoryItem(configurationRepository.affiliateUrl) }
            )
          )
        }
        is Resource.ShowLoading -> {
          // Once cached stories are on screen, a loading indicator or an error would hide usable
          // content.
          if (dbList.isEmpty()) {
            broadcastEvent(NewsNetworkEvent.Loading(true))
          }
        }
        is Resource.Error -> {
          if (dbList.isEmpty()) {
            broadcastEvent(NewsNetworkEvent.ExceptionOccur(it.networkException))
          }
        }
      }
    }
  }

  private fun broadcastEvent(
    localeEvent: NetworkEvent
  ) {
    // Launching keeps getFeeds from suspending while emit waits for subscribers.
    launch {
      mutableSharedFlow.emit(localeEvent)
    }
  }
}

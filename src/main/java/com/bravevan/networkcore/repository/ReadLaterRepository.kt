/*
 * Keeps the local store of saved stories in step with a remote read-later service and reports
 * results as network events. toggleArticle and checkReadItLater each launch a coroutine on the IO
 * dispatcher. That coroutine wraps a remote call in resourceHandler.tryResource and passes every
 * emitted item to a collector function. Outcomes go out through a shared flow that is exposed as
 * event.
 */
package com.bravevan.networkcore.repository

import com.bravevan.affiliateinfo.AffiliateInfo
import com.bravevan.cache.database.entities.topstories.StoryItemEntity
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.firebase.core.prefs.Prefs
import com.bravevan.network.network.ResourceHandler
import com.bravevan.network.network.events.NetworkEvent
import com.bravevan.networkcore.datasource.readitlater.RemoteReadItLaterDataSource
import com.bravevan.networkcore.dto.toStoryItem
import com.bravevan.networkcore.dto.toStoryItemEntity
import com.bravevan.networkcore.remote.response.stories.RemoteStoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.CoroutineContext

class ReadLaterRepository(
  private val prefs: Prefs,
  private val localDataSource: LocalStoriesDataSource,
  private val remoteReadItLaterDataSource: RemoteReadItLaterDataSource,
  private val resourceHandler: ResourceHandler,
  private val affiliateInfo: AffiliateInfo
) : CoroutineScope {

  // A fresh Job is created on every access, so launched coroutines are not tied to a shared parent.
  override val coroutineContext: CoroutineContext
    get() = Job() + Dispatchers.IO
  fun toggleArticle(id: String) {
    launch {
      // Captured before the remote call; null when the story is not stored locally.
      val isSaved = localDataSource.getStoryBy(id)?.isSaved
      resourceHandler.tryResource {
        toggleArticleResource(isSaved, id)
      }.collect {
        toggleArticleCollector(it, id)
      }
    }
  }

  fun checkReadItLater() {
    launch {
      resourceHandler.tryResource {
        checkReadItLaterResource()
      }.collect {
        checkReadItLaterCollector(it)
      }
    }
  }

  /**
   * There is no replay buffer, so events emitted while nothing is collecting event are lost.
   */
  private val mutableSharedFlow = MutableSharedFlow<NetworkEvent>()
  val event: SharedFlow<NetworkEvent> = mutableSharedFlow

  companion object {
    const val READ_IT_REMOVED = "Removed"

    const val READ_IT_ADDED = "Added"
  }

  /**
   * Maps bookmarked entities to StoryItem and keeps the order the data source returns.
   */
  private suspend fun getBookMarkedList(): List<StoryItem> {
    return withContext(Dispatchers.IO) {
      val list = mutableListOf<StoryItem>()
      localDataSource.getBookMarkedStories().forEach {
        list.add(it.toStoryItem())
      }
      list
    }
  }

  private suspend fun saveList(list: List<RemoteStoryItem>) {
    val listOfStories = mutableListOf<StoryItemEntity>()
    list.forEach {
      // Each entity is marked saved before the whole list goes into one batch insert.
      listOfStories.add(it.toStoryItemEntity(affiliateInfo.affiliateWithoutCom).apply {
        isSaved = true
      })
    }
    localDataSource.insert(listOfStories, requiresSync = false)
  }

  /**
   * Calls update once per bookmarked story, by id; an empty list does nothing.
   */
  suspend fun deleteAllSavedList() {
    val result =
      localDataSource.getBookMarkedStories()
    result.forEach {
      localDataSource.update(it.id, requiresSync = false)
    }
  }

  /**
   * For example, "abc" becomes "Bearer abc".
   */
  private fun toBearer(token: String): String {
    return "Bearer $token"
  }

  // Drops everything up to and including the first '|'.
  private fun removeAuth0Prefix(value: String): String {
    // For example, "x|123" gives "123", "a|b|c" gives "b|c", and "abc" comes back unchanged.
    val pos = value.indexOf("|")
    return if (pos == -1) {
      value
    } else {
      value.substring(startIndex = pos + 1)
    }
  }
  /**
   * Each event gets its own coroutine, so callers never suspend, and two quick broadcasts may
   * reach collectors out of call order.
   */
  private fun broadcastEvent(localeEvent: NetworkEvent) {
    launch {
      mutableSharedFlow.emit(localeEvent)
    }
  }
}

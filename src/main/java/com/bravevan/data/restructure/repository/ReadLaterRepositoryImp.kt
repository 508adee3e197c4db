/*
 * Keeps a local cache of saved ("read later") stories in step with a remote read-it-later service.
 * toggleArticle reads the cached story to choose between a remote save and a remote remove, then
 * caches the returned stories and flips the local flag. checkReadItLater pulls the remote list,
 * caches it, and emits the local bookmarked list. Every remote call sends the affiliate, the uid
 * cut after its first "|" and the token with a "Bearer " prefix; the token is force-unwrapped, so
 * a null token throws.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.cache.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.mappers.dto.toStoryItem
import com.bravevan.data.restructure.mappers.dto.toStoryItemEntity
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.NewsNetworkEvent
import com.bravevan.domain.repository.ReadLaterRepository
import com.bravevan.networkcore.datasource.readitlater.RemoteReadItLaterDataSource
import com.bravevan.domain.network.events.NetworkEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class ReadLaterRepositoryImp @Inject constructor(
    private val prefs: Prefs,
    private val localDataSource: LocalStoriesDataSource,
    private val remoteReadItLaterDataSource: RemoteReadItLaterDataSource,
    private val affiliateInfo: AffiliateInfo,
    private val scope: CoroutineScope,
) : ReadLaterRepository {

    /**
     * The event stream GetReadLaterEventUseCase hands out. This repository answers through the flows it
     * returns and sends nothing here; no replay, as in FeedsRepositoryImp.
     */
    private val mutableSharedFlow = MutableSharedFlow<NetworkEvent>()

    override val event: SharedFlow<NetworkEvent> = mutableSharedFlow

    override suspend fun toggleArticle(
        id: String,
    ): Flow<AdvanceResult<NewsNetworkEvent.ReadItLaterChecked>> = flow {

        // A story missing from the cache counts as not saved, so it takes the save path just like
        // one whose isSaved is false.
        val mItem = localDataSource.getStoryBy(id)
        val action =
            if (mItem?.isSaved != true) {
                // save story
                remoteReadItLaterDataSource.saveStory(
                    affiliateInfo.affiliateWithoutCom,
                    prefs.uid.removeAuth0Prefix(), id, (
                        prefs.auth0IdToken!!.toBearer()
                        ),
                )
            } else {
                // remove story
                remoteReadItLaterDataSource.removeStory(
                    affiliateInfo.affiliateWithoutCom,
                    prefs.uid.removeAuth0Prefix(),
                    id,
                    (
                        prefs.auth0IdToken!!.toBearer()
                        ),
                )
            }
        // A result that is neither Success nor Error emits nothing, so the flow completes empty.
        when (action) {
            is AdvanceResult.Success -> {
                val response = action.response
                // Stories in the response are written as saved before the toggled item's own flag
                // is set.
                saveList(response.stories.map { dto -> dto.toStoryItem(affiliateInfo.affiliateWithoutCom) })
                val results = response.action

                // Update reading list and toggle
                when (results) {
                    "Added" -> {
                        // In this branch the first ReadItLaterChecked argument is always true, as
                        // results equals "Added"; the second carries the new saved state.
                        localDataSource.update(id, markedItem = true)
                        emit(
                            AdvanceResult.Success(
                                NewsNetworkEvent.ReadItLaterChecked(results == "Added", true),
                            ),
                        )
                    }
                    "Removed" -> {
                        // As above, the first argument is always true here; false marks the story
                        // as no longer saved.
                        localDataSource.update(id, markedItem = false)
                        emit(
                            AdvanceResult.Success(
                                NewsNetworkEvent.ReadItLaterChecked(results == "Removed", false),
                            ),
                        )
                    }
                    else -> {
                        // no more save and remove options
                    }
                }
            }
            is AdvanceResult.Error -> {
                // Errors are passed on unchanged, and the cache is left untouched.
                emit(action)
            }
            else -> {}
        }
    }

    override suspend fun checkReadItLater(): Flow<AdvanceResult<List<StoryItem>>> = flow {
        // Loading is switched on before the remote call and off right after it, whatever the
        // outcome.
        emit(AdvanceResult.ShowLoading(true))
        val results =
            remoteReadItLaterDataSource.refreshReadItLaterList(
                affiliateInfo.affiliateWithoutCom,
                prefs.uid.removeAuth0Prefix(),
                prefs.auth0IdToken!!.toBearer(),
            )
        emit(AdvanceResult.ShowLoading(false))
        when (results) {
            is AdvanceResult.Success -> {
                val response = results.response
                // update the story item cache
                saveList(response.stories.map { dto -> dto.toStoryItem(affiliateInfo.affiliateWithoutCom) })
                // Emits every locally bookmarked story, so saved stories that are cached but
                // absent from the response are included too.
                emit(AdvanceResult.Success(getBookMarkedList().toList()))
            }
            is AdvanceResult.Error -> {
                emit(results)
            }
            else -> {}
        }
    }

    /**
     * Reads the cache on the IO dispatcher and maps each entity to a StoryItem.
     */
    override suspend fun getBookMarkedList(): List<StoryItem> =
        withContext(Dispatchers.IO) {
            localDataSource.getBookMarkedStories().map {
                it.toStoryItem()
            }
        }

    override suspend fun saveList(list: List<StoryItem>) {
        val listStories = list.map {
            val entity = it.toStoryItemEntity()
            // Every entity is forced to saved, whatever flag the incoming item had.
            entity.isSaved = true
            return@map entity
        }
        localDataSource.insert(listStories, false)
    }

    override suspend fun deleteAllSavedList() {
        // Clears the saved flag of each bookmarked story in the cache only; nothing is sent to the
        // remote service.
        localDataSource.getBookMarkedStories().map {
            localDataSource.update(it.id, false)
        }
    }

    override fun String.toBearer(): String {
        // For example, "xyz" becomes "Bearer xyz".
        return "Bearer $this"
    }

    override fun String.removeAuth0Prefix(): String {
        // Only the first "|" counts: "a|b|c" gives "b|c", and a string with no "|" is returned
        // unchanged.
        val index = this.indexOf("|")
        val value = if (index != -1) {
            this.substring(index + 1)
        } else {
            this
        }
        return value
    }

    /**
     * Returns the same stripped uid that the remote calls send.
     */
    override fun returnUserId() = prefs.uid.removeAuth0Prefix()
}

package com.bravevan.networkcore.repository.stories

import com.bravevan.affiliateinfo.AffiliateInfo
import com.bravevan.cache.database.entities.topstories.StoryItemEntity
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.network.network.NetResponse
import com.bravevan.network.network.ResourceHandler
import com.bravevan.networkcore.datasource.stories.RemoteStoriesDataSource
import com.bravevan.networkcore.dto.toStoryItem
import com.bravevan.networkcore.repository.NewsNetworkEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.math.max

private const val chunkSize = 5

class StoryDetailsRepository(
    private val remoteDataSource: RemoteStoriesDataSource,
    private val localDataSource: LocalStoriesDataSource,
    private val resourceHandler: ResourceHandler,
    private val affiliateInfo: AffiliateInfo
) : CoroutineScope {

    /**
     * Each read builds a new Job, so coroutines launched through this repository's scope share no
     * parent and are not cancelled together.
     */
    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.IO

    suspend fun getStoryBy(
        storyId: String
    ): Flow<NewsNetworkEvent> = callbackFlow {
        send(NewsNetworkEvent.Loading(true))
        // When the story is not stored locally, localStory is null.
        val localStory = run {
            localDataSource.getStoryBy(storyId)?.toStoryItem()
        }

        // A missing story and an empty elements list are handled alike: nothing is sent from the
        // cache.
        val hasElements = localStory?.elements?.isNotEmpty() ?: false

        // Is the story already in the database? Send it while a new copy is fetched.
        if (hasElements) {
            send(
                NewsNetworkEvent.StoryLoaded(
                    adAds(localStory!!)
                )
            )
        }

        wrappedInCatch(
            resource = {
                remoteDataSource.getStoryBy(storyId)
            },
            onSuccess = success@{
                it.changeItemTypeFor(affiliateInfo)
                val storyItemEntity: StoryItemEntity = it.toStoryItemEntity(true)
                val hasLocalElements = localStory?.elements?.isNotEmpty() ?: false

                // If the newest remote element's revisionId is already in the local story, nothing
                // is stored or re-sent. Only loading is cleared.
                storyItemEntity.elements?.takeIf {
                    hasLocalElements
                }?.firstOrNull()?.let { firstElement ->
                    localStory?.elements?.find { element ->
                        firstElement.revisionId == element.revisionId
                    }?.let {
                        // yep we have whats new.
                        // We should no longer send back the top of the list.
                        // Since we already sent back that up top.
                        launch {
                            // onSuccess is not a suspend lambda, so every send here goes through
                            // launch on the flow's scope.
                            send(NewsNetworkEvent.Loading(false))
                        }
                        // end the flow.
                        return@success
                    }
                }
                val item = storyItemEntity.toStoryItem()

                // Send it home to get stored.
                insertStories(storyItemEntity)

                // With a local story, put the remote elements on top of the local ones.
                item.elements?.takeIf {
                    hasLocalElements
                }?.let { elements ->
                    val localElements = localStory?.elements?.toMutableList()
                    // The remote elements, with ads, are put ahead of the local ones. Ads and the
                    // TABOOLA item already in the local list stay where they are.
                    launch {
                        localElements?.addAll(
                            0,
                            adAds(item.copy(elements = elements)).elements ?: emptyList()
                        )
                        val copy = item.copy(
                            elements = localElements
                        )

                        send(
                            NewsNetworkEvent.StoryLoaded(
                                copy
                            )
                        )
                    }
                } ?: run {
                    // nah send the item.
                    launch {
                        send(
                            NewsNetworkEvent.StoryLoaded(
                                adAds(item)
                            )
                        )
                    }
                }

                launch {
                    send(NewsNetworkEvent.Loading(false))
                }
            },
            onFault = {
                launch {
                    // isLoading stays true only when no cached story was shown, so a screen that
                    // has a cached copy is not blanked.
                    send(
                        NewsNetworkEvent.Fault(
                            exception = it,
                            isLoading = !hasElements
                        )
                    )
                }
            },
            loading = { isLoading ->
                launch {
                    // While a cached story is on screen, loading is always reported as false.
                    send(
                        NewsNetworkEvent.Loading(
                            isLoading && !hasElements
                        )
                    )
                }
            }
        )

        // Nothing to release when the flow closes.
        awaitClose { }
    }

    private fun insertStories(storyItemEntity: StoryItemEntity) {
        // This launch runs on the repository's own scope, not the flow's, so the insert is not
        // cancelled when the collector stops.
        this?.launch(Dispatchers.IO) {
            localDataSource.insert(storyItemEntity)
        }
    }

    private fun adAds(item: StoryItem): StoryItem {
        // Ads go after every repChunk elements, with at least 5 between them. For 12 elements,
        // 12/5 = 2, so repChunk is 5 and ads land at indexes 5 and 11. For 30 elements, repChunk
        // is 6 and ads land at 6, 13, 20 and 27. A null elements list is treated as an empty
        // one.
        val repChunk = max(chunkSize, (item.elements?.size ?: 0) / chunkSize)
        var curChink = repChunk
        val itemElements = item.elements?.toMutableList() ?: mutableListOf()
        while (curChink < itemElements!!.size) {
            itemElements?.add(
                curChink,
                StoryItem(
                    type = StoryItemType.AD
                )
            ) ?: Unit
            // The extra +1 skips the ad just inserted, so each later slot still has repChunk story
            // elements before it.
            curChink += repChunk + 1
        }

        // One TABOOLA item always ends the list, even when the list is empty or gets no ads.
        itemElements.add(
            StoryItem(
                type = StoryItemType.TABOOLA
            )
        )
        return item.copy(
            elements = itemElements
        )
    }

    /**
     * Used to get data safely from the app.
     * 1. Gets the response through the resource handler.
     * 2. Sends loading events
     * 3. Sends the failure events
     * @param onFault handles the failures.
     * @param loading gets the loading state.
     * @param onSuccess gets the data when it arrives.
     */
    private suspend fun <T> ProducerScope<NewsNetworkEvent>.wrappedInCatch(
        resource: suspend () -> T,
        onSuccess: (T) -> Unit,
        onFault: (Exception) -> Unit,
        loading: (Boolean) -> Unit,
    ) {
        resourceHandler.tryResource {
            resource()
        }.collect { result ->
            when (result) {
                is NetResponse.ErrorEmpty -> {
                    // Each error type reports a fault first, then clears loading.
                    onFault(Exception("No data"))
                    loading(false)
                }
                is NetResponse.ErrorException -> {
                    onFault(Exception(""))
                    loading(false)
                }
                is NetResponse.ErrorStandard -> {
                    onFault(Exception("Server error"))
                    loading(false)
                }
                is NetResponse.Loading -> {
                    loading(true)
                }
                is NetResponse.Success -> {
                    // onSuccess runs before loading(false), so its launched sends are queued
                    // first.
                    onSuccess(result.body)
                    loading(false)
                }
            }
        }
    }
}

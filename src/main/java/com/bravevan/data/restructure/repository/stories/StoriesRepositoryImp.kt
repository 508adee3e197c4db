/*
 * Serves the stories of one section by showing the local cache first and then refreshing it from a
 * remote search endpoint. getStoriesBy builds a cold flow that emits the cached items and asks
 * fetchAndCacheStoresSyncBy for the network result. It then writes the STORY-type items back to
 * the cache, tagged with the section, and emits the fresh list without GALLERY items. A network
 * error reaches the collector only when the cache was empty. deleteAllStories clears both local
 * story tables on the injected scope without waiting for them.
 */
package com.bravevan.data.restructure.repository.stories

import com.bravevan.cache.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.mappers.dto.toStoryItem
import com.bravevan.data.restructure.mappers.dto.toStoryItemEntity
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.stories.StoriesRepository
import com.bravevan.networkcore.datasource.stories.RemoteStoriesDataSource
import com.bravevan.domain.network.events.NetworkEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class StoriesRepositoryImp @Inject constructor(
    private val remoteDataSource: RemoteStoriesDataSource,
    private val localDataSource: LocalStoriesDataSource,
    private val affiliateInfo: AffiliateInfo,
    private val scope: CoroutineScope,
) : StoriesRepository {

    /**
     * The event stream GetStoriesEventUseCase hands out. This repository answers through the flows it
     * returns and sends nothing here; no replay, as in FeedsRepositoryImp.
     */
    private val mutableSharedFlow = MutableSharedFlow<NetworkEvent>()

    override val event: SharedFlow<NetworkEvent> = mutableSharedFlow

    /**
     * Each collection reruns the whole sequence, and the first emission is always a Success, which
     * may be empty. For example, 3 cached items and a failing fetch give Success with those 3
     * items, then ShowLoading(false), and no error.
     */
    override suspend fun getStoriesBy(categoryId: String): Flow<AdvanceResult<List<StoryItem>>> {
        return flow {
            // 1. Local First
            val cachedStories = localDataSource.getStoriesBy(categoryId)
            emit(AdvanceResult.Success(cachedStories.map { it.toStoryItem() }))

            // 2. Remote Fetch
            val result = fetchAndCacheStoresSyncBy(categoryId)
            emit(AdvanceResult.ShowLoading(false))

            when (result) {
                is AdvanceResult.Success -> {
                    // 3. Database Cache (only plain story items, tagged with this section)
                    val galleryItems = result.response.filter { it.type == StoryItemType.STORY }
                    val entities = galleryItems.map {
                        // copy keeps the domain id and stamps the requested categoryId, so the
                        // next local read for this section finds these rows.
                        it.toStoryItemEntity().copy(id = it.id, categoryId = categoryId)
                    }
                    localDataSource.insert(entities)

                    // 4. Return fetched stories excluding galleries
                    val filteredStories = result.response.filter { it.type != StoryItemType.GALLERY }
                    emit(AdvanceResult.Success(filteredStories))
                }
                is AdvanceResult.Error -> {
                    // When cached items were already emitted, the error is dropped and the
                    // collector keeps those items.
                    if (cachedStories.isEmpty()) emit(result)
                }
                else -> {}
            }
        }
    }

    /**
     * The affiliate name serves both as the "website" query value and as the mapping argument. Any
     * result that is neither Success nor Error becomes ShowLoading(false).
     */
    private suspend fun fetchAndCacheStoresSyncBy(categoryId: String): AdvanceResult<List<StoryItem>> {
        val params = mapOf(
            "website" to affiliateInfo.getAffiliateWithoutCom(),
            "section" to categoryId
        )
        val headers = mapOf("x-api-key" to "YOUR_ARC_API_KEY")

        return when (val result = remoteDataSource.getStoriesBy("https://content-config.api.example/view/v1/search/stories/by-section", params, headers)) {
            is AdvanceResult.Success -> {
                val stories = result.response.data.map { it.toStoryItem(affiliateInfo.getAffiliateWithoutCom()) }
                AdvanceResult.Success(stories)
            }
            is AdvanceResult.Error -> result
            else -> AdvanceResult.ShowLoading(false)
        }
    }

    /**
     * Returns at once, because the deletes run on the injected scope; a read made right after this
     * call may still see the old rows.
     */
    override fun deleteAllStories() {
        scope.launch {
            localDataSource.deleteAllStories()
            localDataSource.deleteAllTopStories()
            delay(1_000)
        }
    }
}

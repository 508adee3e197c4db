/*
 * Loads one story for the detail page as a flow. If the local cache holds a copy with elements,
 * that copy is emitted first. The remote copy is then fetched, written back to the cache in the
 * background with the view time and derived interests, and emitted as well. Before each story is
 * emitted it goes through checkStoryAudio, and a found audio address becomes an AUDIO element at
 * the top of the story. Separately, adAds spreads AD items through a story's elements and appends
 * one TABOOLA item. Cache writes run on the injected scope, not on the flow's collector.
 */
package com.bravevan.data.restructure.repository.stories

import com.bravevan.cache.database.entities.taxonomy.InterestEntity
import com.bravevan.cache.database.entities.taxonomy.InterestType
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.mappers.dto.toStoryItem
import com.bravevan.data.restructure.mappers.dto.toStoryItemEntity
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.stories.StoryDetailsRepository
import com.bravevan.networkcore.datasource.stories.RemoteStoriesDataSource
import java.util.Date
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StoryDetailsRepositoryImp @Inject constructor(
    private val remoteDataSource: RemoteStoriesDataSource,
    private val localDataSource: LocalStoriesDataSource,
    private val affiliateInfo: AffiliateInfo,
    private val scope: CoroutineScope
) : StoryDetailsRepository {

    /**
     * Emits ShowLoading(true) first, then up to one Success from the cache and then one from the
     * remote. ShowLoading(false) is emitted only on the remote error path.
     */
    override suspend fun getStoryBy(
        storyId: String
    ): Flow<AdvanceResult<StoryItem>> = flow {
        emit(AdvanceResult.ShowLoading(true))
        // Taken before any loading, so the stored view time is when opening began rather than when
        // the network answered.
        val viewDate = Date().time
        val cachedStory = localDataSource.getStoryBy(storyId)?.toStoryItem()
        // A cached story with no elements counts as absent: it is not emitted, and a remote error
        // is passed on.
        val hasCached = cachedStory?.elements?.isNotEmpty() == true
        if (hasCached) {
            // Either audio outcome emits the cached story, but the audio element is added only on
            // Success.
            checkStoryAudio(
                affiliateInfo.affiliateName,
                cachedStory?.websiteUrl.orEmpty(),
                storyId
            ).collect {
                when (it) {
                    is AdvanceResult.Success -> {
                        emit(
                            AdvanceResult.Success(cachedStory.withAudio(it.response))
                        )
                    }

                    else -> {
                        emit(AdvanceResult.Success(cachedStory))
                    }
                }
            }
        }

        // The remote fetch runs even after a cached copy was emitted, so collectors may see a
        // cached Success followed by a fresh one.
        remoteDataSource.getStoryBy(
            "https://stories.api.example/story",
            storyId,
            affiliateInfo.affiliateWithoutCom
        ).also {
            when (it) {
                is AdvanceResult.Success -> {
                    val story = it.response.toStoryItem(affiliateInfo.affiliateName)
                        .copy(isSaved = cachedStory?.isSaved ?: false)
                    // The write is launched without waiting, so the fresh story is emitted while
                    // it may still be saving.
                    insertStories(story, viewDate)

                    // The page of the story just loaded (a first open has no cached copy).
                    checkStoryAudio(
                        affiliateInfo.affiliateName,
                        story.websiteUrl.orEmpty(),
                        storyId
                    ).collect {
                        when (it) {
                            is AdvanceResult.Success -> {
                                emit(
                                    AdvanceResult.Success(story.withAudio(it.response))
                                )
                            }

                            else -> {
                                emit(AdvanceResult.Success(story))
                            }
                        }
                    }

                }

                is AdvanceResult.Error -> {
                    emit(AdvanceResult.ShowLoading(false))
                    // With a cached copy already emitted, the remote error is dropped, so the
                    // collector keeps showing that copy.
                    if (!hasCached) {
                        emit(it)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The story with its audio: the address on the story, and an AUDIO element carrying it ahead
     * of the story's elements (once), which the article page draws as the audio player.
     */
    private fun StoryItem.withAudio(url: String): StoryItem {
        val blocks = elements.orEmpty()
        // If an AUDIO element already exists, only the address is updated, so applying this twice
        // never adds a second player.
        if (blocks.any { it.type == StoryItemType.AUDIO }) return copy(audioFileUrl = url)
        return copy(
            audioFileUrl = url,
            elements = listOf(StoryItem(type = StoryItemType.AUDIO, audioFileUrl = url)) + blocks
        )
    }

    private fun insertStories(story: StoryItem, viewDate: Long) {
        // Runs on the repository's scope, so the insert is not cancelled when the flow's collector
        // stops.
        scope.launch(Dispatchers.IO) {
            localDataSource.insert(
                story.toStoryItemEntity().apply {
                    this.viewDate = viewDate
                    this.interests = updateInterests(story)
                }
            )
        }
    }

    /**
     * Builds interests in this order: topics, location named entities, positive categories, then
     * entities of a location kind. Duplicates are not merged, so an id found in two lists appears
     * twice.
     */
    internal fun updateInterests(story: StoryItem): List<InterestEntity> {
        val interests = mutableListOf<InterestEntity>()
        story.taxonomy?.topics?.forEach {
            val id = it.topicId
            val name = it.topicName
            // Topics are kept whatever their score, including a null or zero score.
            if (id != null && name != null) {
                interests.add(
                    InterestEntity(
                        id, name, InterestType.TOPIC, it.topicScore
                    )
                )
            }
        }
        story.taxonomy?.namedEntities?.forEach {
            val id = it.id
            val name = it.name
            // Here the match is on the exact, case-sensitive value "location", and a null score is
            // allowed.
            if (it.type == "location" && id != null && name != null) {
                interests.add(
                    InterestEntity(
                    id, name, InterestType.LOCATION, it.score)
                )
            }
        }
        story.taxonomy?.categories?.forEach {
            val id = it.id
            val name = it.name
            val score = it.score
            if (id != null && name != null && score != null) {
                if (score > 0) {
                    interests.add(
                        InterestEntity(
                            id, name, InterestType.CATEGORY, score
                        )
                    )
                }
            }
        }
        val locationType = listOf("city", "country", "county", "place", "state", "settlement", "town")
        story.taxonomy?.entities?.forEach { entity ->
            val type: String? = entity.type
            // Falls back to customId when the entity has no id.
            val rawId = entity.id ?: entity.customId
            val label = entity.label
            val score = entity.score

            // Skip invalid entries
            if (type == null || rawId == null || label == null || score == null || score <= 0.0) return@forEach

            // Iterate type attributes which could contain comma separated values
            for (item in type.split(",")) {
                // For example, a type of "Organisation, City" splits into "organisation" and
                // "city". The second part matches, so one ENTITY interest is added.
                val loweredType = item.trim().lowercase()

                // If matching location type, add locationEntity to response
                if(loweredType in locationType) {
                    interests.add(
                        InterestEntity(
                            id = rawId,
                            name = label,
                            type = InterestType.ENTITY,
                            score = score
                        )
                    )
                    // Stops at the first match, so "City, Town" still adds the entity only once.
                    break
                }
            }
        }
        return interests
    }

    override suspend fun checkStoryAudio(
        affiliateName: String,
        websiteUrl: String,
        id: String
    ): Flow<AdvanceResult<String>> =
        flow {
            // Emits exactly one value for a Success or Error result, and nothing for any other
            // result.
            remoteDataSource.checkStoryAudio(websiteUrl)
                .also {
                    when (it) {
                        is AdvanceResult.Success -> {
                            emit(it)
                        }

                        is AdvanceResult.Error -> {
                            emit(it)
                        }
                        else -> {}
                    }
                }
        }

    override fun adAds(story: StoryItem): StoryItem {
        // The gap is a fifth of the element count, but at least 5. With 12 elements the gap is 5,
        // so ads go at index 5 and 11. With 40 elements the gap is 8.
        val interval = max(5, (story.elements?.size ?: 0) / 5)
        val elements = story.elements?.toMutableList() ?: mutableListOf()
        var index = interval
        while (index < elements.size) {
            elements.add(
                index,
                StoryItem(type = StoryItemType.AD)
            )
            // The extra 1 steps past the ad just inserted, so each gap holds interval original
            // elements.
            index += interval + 1
        }

        // Appended in every case, even to a story with no elements.
        elements.add(
            StoryItem(type = StoryItemType.TABOOLA)
        )

        return story.copy(elements = elements)
    }
}

/*
 * Fetches the remote story feed and regroups its modules under four surfaces: top, news, sports
 * and life. It keeps one copy of each story per slug and writes the stories, modules and module
 * items to the local store in one insertFeed call. stories() wraps a single refresh in a flow.
 * observeTopStories reads the four stored surfaces back in that same order and returns only the
 * first combined snapshot. Paging goes straight to the remote source.
 */
package app.stories

import app.cache.datasource.TopStoriesTrackOutput
import app.feed.ModuleEntity
import app.feed.ModuleItemEntity
import app.stories.ordering.StoryMapper2
import app.stories2.RemoteDataSource
import android.util.Log
import com.bravevan.cache.database.newEntities.Role
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.remote.response.stories.ModuleDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import mapper.StoryMapper
import repository.TopStoriesRepository

/**
 * storyDao is used both to write the refreshed feed and to observe the stored stories per surface.
 */
class TopStoriesRepositoryImp(
    private val remoteDataSource: RemoteDataSource,
    private val storyDao: TopStoriesTrackOutput,
    val json: Json,
    val mapper: StoryMapper,
    private val dispatcher: CoroutineDispatcher
) : TopStoriesRepository {

    /**
     * Emits exactly one value, the result of refreshStories, and then completes. If the refresh
     * throws, the empty catch ends the flow with no emission.
     */
    override fun stories() = flow {
        emit(refreshStories())
    }.catch { }

    /**
     * Delegates paging directly to the remote source, with no caching or mapping here.
     */
    override suspend fun loadPage(page: Int, pageSize: Int) = coroutineScope {
        remoteDataSource.loadPage(page, pageSize)
    }

    /**
     * Returns Any because the branches yield different types: Success(Unit), the Log.e result, or
     * Unit.
     */
    private suspend fun refreshStories(): Any {

        // The fetch argument is fixed, and the when picks a branch by the result's subtype.
        return when (val result = remoteDataSource.fetchStories("nj")) {
            is AdvanceResult.Success -> {
                // The "latest" module, when present, goes in front of the top modules;
                // every other feed gets an "auto" module appended after its own modules.
                val all = listOfNotNull(
                    "top" to result.data.modules?.get("top_stories").orEmpty().toMutableList().apply {
                        // A null or empty latest list adds nothing. The module is typed
                        // "top_latest" so the item loop can give its stories the LATEST role.
                        result.data.latest.orEmpty().takeIf { it.isNotEmpty() }
                            ?.let { add(0, ModuleDto("top_latest", it)) }
                    },

                    "news" to (result.data.modules?.get("news").orEmpty() +
                            listOf(ModuleDto("auto", result.data.sectionStories?.get("news").orEmpty()))),

                    "sports" to (result.data.modules?.get("sports").orEmpty() +
                            listOf(ModuleDto("auto", result.data.sectionStories?.get("sports").orEmpty()))),

                    "life" to (result.data.modules?.get("life_and_culture").orEmpty() +
                            listOf(ModuleDto("auto", result.data.sectionStories?.get("life_and_culture").orEmpty())))

                ).toMap()

                // Flattens each module's lead, secondary and stories across all surfaces in map
                // order. distinctBy keeps the first copy of each slug: if top has lead A and news
                // has stories [A, B], the result is [A, B].
                val distinct = all.values.flatten().flatMap {
                    val leadList = (it.lead?.let { lead -> listOf(lead) } ?: emptyList())
                    (leadList + (it.secondary.orEmpty())+ it.stories.orEmpty())
                }.distinctBy { it.slug }

                val storyModels = distinct.map(StoryMapper2::toDigestModel)

                // Builds one pair per module, in surface order and then module order, pairing the
                // module entity with its item rows.
                val moduleWithItems = buildList {
                    all.forEach { (surface, modules) ->
                        modules.forEach { m ->
                            val effType = if (m.type == "top_latest") "latest" else m.type
                            val moduleEntity = ModuleEntity(
                                surface = surface,
                                type = effType,
                                title = m.title,
                                ordinal = m.ordinal,
                                start = m.start,
                                end = m.end
                            )

                            // Ordinals restart for each role. A null slug is skipped but still
                            // uses up its index, so secondaries [null, y] store y at ordinal 1.
                            val items = buildList {
                                m.lead?.slug?.let {
                                    add(ModuleItemEntity(
                                        role = Role.LEAD,
                                        ordinal = 0,
                                        slug = it
                                    ))
                                }
                                m.secondary?.forEachIndexed { i, s ->
                                    s.slug?.let {
                                        add(ModuleItemEntity(
                                            role = Role.SECONDARY,
                                            ordinal = i,
                                            slug = it
                                        ))
                                    }
                                }


                                // Only stories from the prepended latest module get Role.LATEST;
                                // every other module's stories are AUTO.
                                m.stories?.forEachIndexed { i, s ->
                                    s.slug?.let {
                                        add(
                                            ModuleItemEntity(
                                                role = if (m.type == "top_latest") Role.LATEST else Role.AUTO,
                                                ordinal = i,
                                                slug = it
                                            )
                                        )
                                    }
                                }

                            }
                            add(moduleEntity to items)
                        }
                    }
                }

                // Stories and module rows are written together in one call.
                storyDao.insertFeed(storyModels, moduleWithItems)
                AdvanceResult.Success(Unit)
            }

            is AdvanceResult.Error -> {
                // On error nothing is written, so previously stored rows remain.
                Log.e("TopStoriesRepositoryImp","Error fetching top stories: ${result.error?.message}")
            }

            else -> {
                Unit
            }
        }

    }

    /**
     * first() waits until all four surface flows have emitted once, then returns top, news, sports
     * and life stories concatenated. It does not observe later changes.
     */
    suspend fun observeTopStories() = combine(
        storyDao.observeStory("top").map { it.map(Cache::toStory) },
        storyDao.observeStory("news").map { it.map(Cache::toStory) },
        storyDao.observeStory("sports").map { it.map(Cache::toStory) },
        storyDao.observeStory("life").map { it.map(Cache::toStory) }
    ) { top, news, sports, life ->
        top + news + sports + life
    }.first()
}

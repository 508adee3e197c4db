/*
 * Searches stories by text, first in the local database and then across four remote sections, and
 * can also trigger a cache load on request. observeSections runs on the IO dispatcher and emits up
 * to three results in order. The first is an Error carrying true, the second is the local matches,
 * and the third, sent only when a remote item matches, is the merged remote and local list. Both
 * stages filter with matchesSearch against the sections from remote config.
 */
package app.data.repository

import app.api.SectionRepository
import app.api.StoryLoader
import app.cache.datasource.TopStoriesTrackOutput
import app.common.Result
import app.config.AdvanceRemoteConfig
import app.data.local.DatabaseAccess
import app.data.mapper.taxonomy
import app.data.mapper.toStory
import app.feed.AdItemEntity
import app.stories.ordering.StoryMapper
import com.bravevan.cache.database.AppDatabase2
import com.bravevan.domain.model.newStory.Story
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.Json

class SearchRepositoryImp(
    private val localStore: DatabaseAccess,
    private val sectionDataSource: TopStoriesTrackOutput,
    private val remoteConfig: AdvanceRemoteConfig,
    private val urlBuilder: StoryMapper,
    private val json: Json,
    private val cacheRepository: StoryLoader
) : SectionRepository {

    private fun AdItemEntity.matchesSearch(searchText: String, sections: List<String>): Boolean {
        val contentMatch = listOfNotNull(label, title, subtitle, contentText)
            .any { it.contains(searchText, ignoreCase = true) }

        // When the taxonomy or its primary section is missing, sectionMatch is false, so the item
        // is judged on its text alone.
        val taxonomy = taxonomy(json)
        val sectionName = taxonomy?.primarySection?.name

        val sectionMatch =
            sectionName != null &&
                    sections.any { sectionName.equals(it, ignoreCase = true) }

        // An item counts only when a text field contains the search text, ignoring case, and
        // its primary section is not one of the configured search sections.
        return contentMatch && !sectionMatch
    }


    override suspend fun fetchSections(): Boolean {
        // When the state flow currently holds true, nothing is loaded and false is returned;
        // otherwise load runs before true is returned.
        val shouldFetch = !cacheRepository.stateFlow().value

        if (!shouldFetch) return false

        cacheRepository.load()
        return true
    }

    override fun observeSections(searchText: String): Flow<Result<List<Story>>> {
        return flow {
            emit(Result.Error(true))

            val sections = remoteConfig.searchSections()

            // Local DB
            val localSecondItems = (localStore.database as AppDatabase2).secondDao()
                .observeAll()
                .first()
            // Uses one snapshot of the table, so later database changes are not emitted again. The
            // cast above throws if localStore.database is not an AppDatabase2.
            val localSearchItems = localSecondItems.filter { item ->
                item.matchesSearch(searchText, sections)
            }

            val localStories = localSearchItems.map { entity ->
                entity.toStory(json, urlBuilder)
            }

            // Emit local results first
            emit(Result.Success(localStories))

            // Remote fetches, one section after another
            val sectionsList = listOf("top", "news", "sports", "life")

            // Sections are read one after another, each from its first emission. ifEmpty turns an
            // empty match list into null, so no third result is emitted.
            val remoteStories = sectionsList
                .flatMap { sectionName ->
                    sectionDataSource.observeStory(sectionName)
                        .first()
                }
                .flatMap { it.items }
                .map { it.story }
                .filter { item ->
                    item.matchesSearch(searchText, sections)
                }
                .ifEmpty { null }

            // Emit combined (remote + local)
            if (remoteStories != null) {
                // Remote items come first, so distinctBy, which keeps the first story for each
                // storyId, prefers a remote copy over a local one with the same id.
                val combinedStories = remoteStories+localSearchItems
                emit(
                    Result.Success(combinedStories.map { entity -> entity.toStory(json, urlBuilder) }.distinctBy { it.storyId })
                )
            }

        }.flowOn(Dispatchers.IO)
    }
}

/*
 * Downloads stories from a paged search source into the local story database and records in shared
 * preferences the time span already covered. fillCacheIfNeeded launches on the injected scope and
 * skips work when a fetch is marked running or the last fill is within arcPreloadDays;
 * fetchOlderStoriesIfPossible runs in the caller's coroutine. Both set the shared fetchMode before
 * computeFetchRange reads it, then pass the range to fetchStoriesPaged. That method filters each
 * page, saves stories through cacheStories and stores the newest and oldest kept publish dates,
 * which later calls use as range bounds.
 */
package app.data.repository

import androidx.core.content.edit
import app.api.StoryLoader
import app.config.AdvanceRemoteConfig
import app.config2.ConfigProvider
import app.database.DatabaseAccess
import app.logging.AppLogging
import app.mapping.StoryMapper
import app.network.Result
import app.preferences.SharedPrefsStore
import app.search2.SearchDataSource
import app.stories.ordering.StoryMapper2
import com.bravevan.data.restructure.repository.BatchFetchMode
import com.bravevan.networkcore.remote.response.stories.StoryDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class CacheRepositoryImpl(
    private val searchDataSource: SearchDataSource,
    private val storyWriter: DatabaseAccess,
    private val advanceRemoteConfig: AdvanceRemoteConfig,
    private val storyMapper: StoryMapper,
    private val json: Json,
    private val preferences: SharedPrefsStore,
    private val coroutineScope: CoroutineScope
) : StoryLoader {

    /**
     * Becomes true when a page arrives successfully and false when paging stops or an entry
     * point's finally runs; both entry points return early while it is true.
     */
    private val isFetching = MutableStateFlow(false)
    override val fetchingState: StateFlow<Boolean> = isFetching

    /**
     * Shared between both entry points; it must be assigned before computeFetchRange, and
     * fetchStoriesPaged records the newest story date only in FILL_STORIES_CACHE mode.
     */
    private var fetchMode = BatchFetchMode.FILL_STORIES_CACHE
    private val dateFormatter = DateTimeFormatter.ISO_INSTANT

    /**
     * Fetches the stories published before the oldest cached one.
     */
    override suspend fun fetchOlderStoriesIfPossible() {
        if (isFetching.value) return

        fetchMode = BatchFetchMode.FETCH_OLDER_STORIES
        try {
            // Failures from parsing stored dates or from paging land in the catch below, and
            // finally still clears the running flag.
            val (fetchFrom, fetchTo) = computeFetchRange()
            fetchStoriesPaged(fetchFrom, fetchTo)
        } catch (e: Exception) {
            AppLogging.logger.error(e, "CacheRepository fetchOlderStoriesIfPossible failed")
        } finally {
            isFetching.value = false
        }
    }

    /**
     * Caches stories unless the last fetch is still within the preload window.
     */
    override fun fillCacheIfNeeded() {
        coroutineScope.launch {
            if (isFetching.value) return@launch
            // The stored value is written by saveLastFetchDate in ISO instant form; a value
            // Instant.parse rejects throws here, before the try block.
            val lastFetch = preferences.prefs.getString("BATCH_CONTENT_LAST_FETCH_DATE", null)
                ?.let { Instant.parse(it) }

            if (lastFetch != null) {
                val now = Instant.now()
                val days = ConfigProvider
                    .getDefaultInstance()
                    .getLong("arcPreloadDays").toInt()

                // With arcPreloadDays 3 and a last fetch two days ago, now minus 3 days is earlier
                // than lastFetch, so the fill is skipped; a last fetch four days ago lets it
                // proceed.
                if (now.minus(days.toLong(), ChronoUnit.DAYS) < lastFetch) {
                    return@launch
                }
            }

            fetchMode = BatchFetchMode.FILL_STORIES_CACHE
            try {
                val (fetchFrom, fetchTo) = computeFetchRange()
                fetchStoriesPaged(fetchFrom, fetchTo)
                // Stores the moment the range was computed rather than a story date, and only
                // after paging returns without throwing.
                saveLastFetchDate(fetchTo)
            } catch (e: Exception) {
                AppLogging.logger.error(e, "CacheRepository fillCacheIfNeeded failed")
            } finally {
                isFetching.value = false
            }
        }
    }

    /**
     * Requests pages from 1 upward, treating each page's first story as the newest and its last as
     * the oldest, and stops on a non-success result or once a page reaches the window edge.
     */
    private suspend fun fetchStoriesPaged(
        fetchFrom: Instant,
        fetchTo: Instant
    ) {
        var page = 1
        // Persists across pages, so it ends up holding the last in-window date of the latest page
        // that had any.
        var oldestKeptDate: String? = null
        while (true) {
            AppLogging.logger.debug("CacheRepository fetch from: $fetchTo, to: $fetchFrom, page: $page")
            val result = searchDataSource.search(
                baseUrl = "https://newsroom-config-prod.api.cdn.example/view/v1/search/stories",
                website = "nj",
                after = fetchTo,
                page = page
            )

            when (result) {
                is Result.Success -> {
                    isFetching.value = true
                    val rawStories = result.data.stories
                    // Keep only stories published within the fetch window
                    val stories = rawStories.filter { story ->
                        val dateStr = story.firstPublishDate ?: return@filter false
                        try {
                            val instant = Instant.parse(dateStr)
                            // The lower bound is inclusive: a story published exactly at fetchFrom
                            // is kept.
                            !instant.isBefore(fetchFrom)
                        } catch (e: Exception) {
                            false
                        }
                    }

                    // Skip stories filed under an excluded section
                    val storiesToCache = stories.filter { story ->
                        val excludedSections = advanceRemoteConfig.excludedSections()
                        // Stories with no taxonomy, no sections or only unnamed sections count as
                        // not excluded.
                        val isExcluded = story.taxonomy?.sections
                            ?.mapNotNull { it.name }
                            ?.any { name ->
                                excludedSections.any { name.contains(it, ignoreCase = true) }
                            } ?: false
                        !isExcluded
                    }
                    cacheStories(storiesToCache)
                    // Because stories passed the date filter, this date always parses below; a
                    // page with no kept stories leaves the previous value.
                    stories.lastOrNull()?.firstPublishDate?.let { oldestKeptDate = it }

                    // Only the first page of a fill stores the newest date, which the next fill
                    // uses as its fetchFrom.
                    if (page == 1 && fetchMode == BatchFetchMode.FILL_STORIES_CACHE) {
                        val newestDate = stories.firstOrNull()?.firstPublishDate
                        if (newestDate != null) {
                            try {
                                val instant = Instant.parse(newestDate)
                                preferences.prefs.edit {
                                    putString(
                                        "BATCH_CONTENT_NEWEST_STORY_DATE",
                                        dateFormatter.format(instant)
                                    )
                                }
                            } catch (e: Exception) {
                                AppLogging.logger.warn("Failed to parse newest story date: $newestDate")
                            }
                        }
                    }

                    // Any story dropped by the date filter means the window edge was reached. An
                    // empty storiesToCache, including an empty page or one with every story
                    // excluded, also ends paging; otherwise the next page is requested.
                    if (rawStories.size != stories.size || storiesToCache.isEmpty()) {
                        isFetching.value = false
                        val oldestDate = oldestKeptDate
                        if (oldestDate != null) {
                            try {
                                val instant = Instant.parse(oldestDate)
                                val currentOldest = preferences.prefs.getString(
                                    "BATCH_CONTENT_OLDEST_STORY_DATE",
                                    null
                                )?.let { Instant.parse(it) }

                                // The stored oldest date only moves earlier, so each older-stories
                                // fetch starts below everything already covered.
                                if (currentOldest == null || instant.isBefore(currentOldest)) {
                                    preferences.prefs.edit {
                                        putString(
                                            "BATCH_CONTENT_OLDEST_STORY_DATE",
                                            dateFormatter.format(instant)
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                AppLogging.logger.warn("Failed to parse oldest story date: $oldestDate")
                            }
                        }
                        AppLogging.logger.debug("CacheRepository fetch complete")
                        break
                    }

                    page++
                }

                else -> {
                    // Non-success results that are not Failure end the loop without logging.
                    if (result is Result.Failure) {
                        AppLogging.logger.error("CacheRepository network error: ${result.error}")
                    }
                    break
                }
            }
        }
    }

    /**
     * Returns the pair (from, to). In fill mode, from is the stored newest date or now minus
     * arcPreloadDays, clamped to no earlier than now minus arcMaxPreloadDays. With nothing stored,
     * preload 3 and max 7, from is now minus 3 days; a stored newest date ten days old is clamped
     * to now minus 7 days. In older mode, to is the stored oldest date or now, and from is to
     * minus arcPreloadDays.
     */
    private fun computeFetchRange(): Pair<Instant, Instant> {
        val fetchTo = Instant.now()
        val fetchFrom: Instant

        when (fetchMode) {
            BatchFetchMode.FILL_STORIES_CACHE -> {
                val newestDateStr = preferences.prefs.getString(
                    "BATCH_CONTENT_NEWEST_STORY_DATE",
                    null
                )
                val newestDate = newestDateStr?.let { Instant.parse(it) }

                fetchFrom = newestDate ?: fetchTo.minus(
                    ConfigProvider.getDefaultInstance()
                        .getLong("arcPreloadDays").toInt().toLong(),
                    ChronoUnit.DAYS
                )

                val maxPrefetchDays = ConfigProvider.getDefaultInstance()
                    .getLong("arcMaxPreloadDays").toInt()
                val limitInstant =
                    fetchTo.minus(maxPrefetchDays.toLong(), ChronoUnit.DAYS)

                val effectiveFetchFrom = if (fetchFrom < limitInstant) {
                    limitInstant
                } else {
                    fetchFrom
                }

                return Pair(effectiveFetchFrom, fetchTo)
            }

            BatchFetchMode.FETCH_OLDER_STORIES -> {
                val oldestDateStr = preferences.prefs.getString(
                    "BATCH_CONTENT_OLDEST_STORY_DATE",
                    null
                )
                val oldestDate =
                    oldestDateStr?.let { Instant.parse(it) } ?: fetchTo

                val effectiveFetchTo = oldestDate
                val days = ConfigProvider
                    .getDefaultInstance()
                    .getLong("arcPreloadDays")
                    .toInt()
                fetchFrom = effectiveFetchTo.minus(
                    days.toLong(),
                    ChronoUnit.DAYS
                )

                return Pair(fetchFrom, effectiveFetchTo)
            }

        }
    }

    /**
     * A null date removes the key instead of writing it; in this class it is only called with
     * fetchTo.
     */
    private fun saveLastFetchDate(date: Instant?) {
        val dateString = date?.let { dateFormatter.format(it) }
        preferences.prefs.edit {
            if (dateString == null) {
                remove("BATCH_CONTENT_LAST_FETCH_DATE")
            } else {
                putString("BATCH_CONTENT_LAST_FETCH_DATE", dateString)
            }
        }
    }


    /**
     * Each story is mapped and saved on its own, so one failing story is logged and the rest are
     * still saved.
     */
    private suspend fun cacheStories(stories: List<StoryDto>) {
        for (item in stories) {
            try {
                val story = StoryMapper2.toStoryModel(
                    dto = item,
                    json = json,
                    storyMapper = storyMapper,
                    domainFilter = null
                )
                storyWriter.saveStory(story)
            } catch (e: Exception) {
                AppLogging.logger.error(e, "CacheRepository cache story error")
            }
        }
    }

}

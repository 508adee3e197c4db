/*
 * Exposes locally stored items as a feed source. Every read goes through
 * localStore.observeAllItems, which observeFeed passes through unchanged and observeSection
 * filters and wraps. refresh and saveNewItems each take the first snapshot of that same flow and
 * write back through localStore, so they act on the data as it stands when they are called.
 */
package app.data.repository

import app.api.FeedSource
import app.data.local.DatabaseAccess
import app.feed.AdItemEntity
import app.feed.ModuleItem
import app.feed.ModuleWithStories
import app.preferences.SharedPrefsStore
import app.readitlater.data.ReadItLaterDataSource
import app.stories.ordering.StoryMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

class ReadItLaterRepositoryImp(
    private val database: SharedPrefsStore,
    private val localStore: DatabaseAccess,
    private val remoteDataSource: ReadItLaterDataSource,
    private val storage: StoryMapper,
    private val json: Json,
    coroutineScope: CoroutineScope,
) : FeedSource {


    override fun observeFeed(): Flow<List<AdItemEntity>> {

        return flow {
            emitAll(localStore.observeAllItems())
        }
    }

    override fun observeSection(section: String): Flow<List<ModuleWithStories>> {
        return flow {
            // Each item whose label contains the section text, ignoring case, becomes its own
            // module holding that one item. The item keeps its orderId as its display order, while
            // every module gets 0.
            emitAll(localStore.observeAllItems().map { it ->
                it.filter { it.label.contains(section, true) }
                    .map { item ->
                        ModuleWithStories(
                            moduleId = "ReadItLater",
                            items = listOf(
                                ModuleItem(
                                    story = item,
                                    displayOrder = item.orderId
                                )
                            ),
                            displayOrder = 0
                        )
                    }

            })
        }
    }

    override suspend fun refresh() {
        // Items with a null remoteId are skipped, because setSaved takes the remoteId.
        localStore.observeAllItems().first().forEach { item ->
            localStore.setSaved(item.remoteId ?: return@forEach, false)
        }

    }

    suspend fun saveNewItems(items: ArrayList<AdItemEntity>) {
        // The caller's list is changed in place, so its items stay bookmarked after this call.
        items.forEach {
            it.isBookmarked = true
        }
        // Example: stored A and B plus new B and C saves A (id cleared, not bookmarked), then B
        // and C bookmarked. The stored B is dropped in favour of the new one.
        val existingItems = localStore.observeAllItems()
            .first()
            .map { it.copy(id = null, isBookmarked = false) }
            .filter { item ->
                item.remoteId !in items.map { it.remoteId }.toSet()

            }

        localStore.saveItems(existingItems+items, false)
    }

    companion object {
        // Returns the text after the first '|', or the whole string when there is none.
        fun String.stripPipePrefix(): String {
            val index = indexOf("|")
            // Example: "a|b|c" gives "b|c".
            return if (index == -1) this else substring(index + 1)
        }
    }
}

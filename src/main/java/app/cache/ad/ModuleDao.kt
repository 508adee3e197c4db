/*
 * Declares storage access for a feed, its stories and their item rows, read through a Flow or
 * suspend fetches; insertFeed stores each bundle's story, then its items under that story's
 * returned id.
 */
package app.cache.ad

import kotlinx.coroutines.flow.Flow
import app.feed.ModuleEntity
import app.feed.ModuleInsertBundle
import app.feed.ModuleItemEntity

interface ModuleDao {

    fun observeFeed(feedKey: String): Flow<FeedEntity?>

    suspend fun insertStory(story: ModuleEntity): Long

    suspend fun insertRoles(roles: ArrayList<ModuleItemEntity>)

    suspend fun fetchRoles(): List<ModuleItemEntity>


    suspend fun insertFeed(items: ArrayList<ModuleInsertBundle>) {
        loadFeed()
        fetchRoles()
        for (bundle in items) {
            // This has to run before the items are built, since they need this id; an empty list
            // stores nothing.
            val storyId = insertStory(bundle.story)
            // Each item is stored again under the row id of the story just inserted
            val roles = bundle.items.mapTo(ArrayList()) {
                ModuleItemEntity(storyId, it.role, it.position, it.story_id)
            }
            insertRoles(roles)
        }
    }

    suspend fun loadFeed(): FeedEntity?
}

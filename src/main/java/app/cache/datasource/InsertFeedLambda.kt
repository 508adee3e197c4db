/*
 * Writes a feed in two steps. First, each ad item with a remote id is upserted through secondDao,
 * and an item with no remote id is skipped. Second, all module/item pairs go to the module DAO's
 * insertAll in one call. Both DAOs come from the given TopStoriesTrackOutput, so that object must
 * have been built from an AppDatabase2.
 */
package app.cache.datasource

import app.cache.ad.ModuleDao
import app.feed.AdItemEntity
import app.feed.ModuleEntity
import app.feed.ModuleInsertBundle
import app.feed.ModuleItemEntity
import com.bravevan.cache.database.AppDatabase2

class InsertFeedLambda(private val influencerArticles: List<AdItemEntity>, private val repository: TopStoriesTrackOutput, private val feedItems: List<Pair<ModuleEntity?, List<ModuleItemEntity>>>) {
    suspend operator fun invoke() {
        // Store raw ad items
        influencerArticles.forEach { newAd ->
            val remoteId = newAd.remoteId ?: return@forEach
            val appDatabase = (repository.source as AppDatabase2).secondDao
            val existing = appDatabase.findByRemoteId(remoteId)

            if (existing != null) {
                // The merge keeps the stored image URL when it has one, takes the new category
                // unless it is null, and always keeps the stored bookmark flag.
                val updated =
                    existing.copy(
                        remoteId = remoteId,
                        imageUrl = existing.imageUrl ?: newAd.imageUrl,
                        isBookmarked = existing.isBookmarked,
                        categoryName = newAd.categoryName ?: existing.categoryName,
                    )
                appDatabase.upsert(updated)
            } else {
                appDatabase.upsert(newAd)
            }
        }

        // Store modularized feed
        val moduleDao = repository.dao as ModuleDao
        moduleDao.insertAll(feedItems.map { ModuleInsertBundle(it.first, it.second) })
    }
}

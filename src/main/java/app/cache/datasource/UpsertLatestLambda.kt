package app.cache.datasource

import app.cache.source.DatabaseAccess
import app.feed.AdItemEntity
import com.bravevan.cache.database.AppDatabase2

/**
 * Upserts every article that has a remote ID, merging it with the cached row when one exists.
 */
class UpsertLatestLambda(private val influencerAllArticles: List<AdItemEntity>, private val repository: DatabaseAccess, private val bookmarkedList: Boolean) {
    suspend operator fun invoke() {
        influencerAllArticles.forEach { newAd ->
            val remoteId = newAd.remoteId ?: return@forEach
            // Assumes the database is an AppDatabase2; any other type throws ClassCastException.
            val appDatabase = (repository.database as AppDatabase2).secondDao
            val existing = appDatabase.findByRemoteId(remoteId)

            if (existing != null) {
                // An existing image is kept over the new one, while a non-null new category
                // replaces the old one.
                val updated =
                    existing.copy(
                        remoteId = remoteId,
                        imageUrl = existing.imageUrl ?: newAd.imageUrl,
                        isBookmarked = if (bookmarkedList) true else existing.isBookmarked,
                        categoryName = newAd.categoryName ?: existing.categoryName,
                    )
                appDatabase.upsert(updated)
            } else {
                // Story not in DB yet: cache it
                appDatabase.upsert(newAd)
            }
        }
    }
}

/*
 * Plays one of two roles, depending on which constructor built it. Built from an AppDatabase2, it
 * writes feeds in one transaction and observes stories through the module DAO. Built from a
 * delegate Y_2 and an N2_2, it forwards t and u to the delegate, and for type 3 it wraps the
 * delegate's track in v. The three untyped fields are cast at each use, so each method works only
 * on an object built by the matching constructor.
 */
package app.cache.datasource

import android.util.SparseArray
import androidx.room.withTransaction
import app.cache.ad.ModuleDao
import app.feed.AdItemEntity
import app.feed.ModuleEntity
import app.feed.ModuleItemEntity
import com.bravevan.cache.database.AppDatabase2
import com.google.android.gms.internal.ads.N2_2
import com.google.android.gms.internal.ads.Q2_2
import com.google.android.gms.internal.ads.Y_2
import com.google.android.gms.internal.ads.p0_2
import com.google.android.gms.internal.ads.v0_2

class TopStoriesTrackOutput : Y_2 {
    @JvmField val source: Any?
    @JvmField val dao: Any?
    @JvmField val trackWrappers: Any?

    constructor(delegate: Y_2, config: N2_2) {
        this.source = delegate
        this.dao = config
        this.trackWrappers = SparseArray<Q2_2>()
    }

    constructor(database: AppDatabase2) {
        this.source = database
        this.dao = database.thirdDao
        this.trackWrappers = database.secondDao
    }

    suspend fun insertFeed(
        influencerArticles: List<AdItemEntity>,
        feedItems: List<Pair<ModuleEntity?, List<ModuleItemEntity>>>,
    ) {
        (source as AppDatabase2).withTransaction {
            // Room's withTransaction runs the ad upserts and the module insert together, so an
            // exception in either rolls back both.
            InsertFeedLambda(influencerArticles, this@TopStoriesTrackOutput, feedItems).invoke()
        }
    }

    fun observeStory(key: String) = (dao as ModuleDao).observe(key)

    override fun t() {
        (source as Y_2).t()
    }

    override fun u(map: p0_2) {
        (source as Y_2).u(map)
    }

    // Tracks of type 3 are wrapped once per id; all others go straight to the delegate.
    override fun v(id: Int, type: Int): v0_2 {
        val a = this.source as Y_2
        if (type == 3) {
            // Through this cache, a repeated v(id, 3) returns the same wrapper, and the delegate's
            // v is called only once per id.
            val trackWrapper = this.trackWrappers as SparseArray<Q2_2>
            var q = trackWrapper.get(id)
            if (q != null) {
                return q
            }
            q = Q2_2(a.v(id, 3), this.dao as N2_2)
            trackWrapper.put(id, q)
            return q
        } else {
            return a.v(id, type)
        }
    }
}

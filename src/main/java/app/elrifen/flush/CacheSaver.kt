package app.elrifen.flush

import android.content.Context
import com.elrifen.impl.Cache
import com.elrifen.impl.CommitLogImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.elrifen.logging.Logger
import java.io.ObjectOutputStream

internal class CacheSaver {
    private val logger = Logger("BC_CLIENT", 0)

    val intervalMillis = 60_000L
    val retryDelayMillis = 5_000L
    /**
     * Wall-clock millisecond time at which runSaveLoop stops; at 0 the loop exits on its first
     * check.
     */
    var deadline: Long = 0L
    var job: Job? = null

    // Persists the logs and cache every retryDelayMillis until the deadline has passed.
    suspend fun runSaveLoop(context: Context, commitLog: CommitLogImpl, requestLog: CommitLogImpl, cache: Cache) {
        // The deadline is checked before each wait, so a final persist can finish up to
        // retryDelayMillis after it.
        while (true) {
            if (System.currentTimeMillis() >= deadline) {
                job = null
                break
            }
            try {
                delay(retryDelayMillis)
                persist(context, commitLog, requestLog, cache)
            } catch (e: Exception) {
                logger.e("Exception while scheduling cache save", e)
                job = null
                break
            }
        }
    }

    fun persist(context: Context, commitLog: CommitLogImpl, requestLog: CommitLogImpl, cache: Cache) {
        // Both logs are handled on every call, whatever the cache's dirty flag.
        commitLog.i(context, "bc_commitlog_v2")
        requestLog.i(context, "bc_requestlog_v2")
        synchronized(cache) {
            // Reads and clears dirty as one locked step; the monitor is reentrant, so nesting does
            // not block.
            val shouldSaveCache: Boolean = synchronized(cache) {
                val wasDirty = cache.dirty
                cache.dirty = false
                wasDirty
            }
            if (!shouldSaveCache) return
            cache.dirty = false
            try {
                // The outer lock stays held while serializing, so code synchronizing on cache
                // cannot change it mid-write.
                context.openFileOutput("bc_cache", Context.MODE_PRIVATE).use { fos ->
                    ObjectOutputStream(fos).use { oos ->
                        oos.writeObject(cache)
                    }
                }
                Cache.logger.d("Cache saved successfully")
            } catch (e: Exception) {
                Cache.logger.e("Exception while saving cache", e)
            }
        }
    }
}

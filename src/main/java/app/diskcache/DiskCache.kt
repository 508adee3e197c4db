package app.diskcache

import Wl.C_2
import Wl.j_2
import Wl.w_2

import java.io.IOException

/**
 * [DiskCacheApi] backed by a [Journal]; every entry is stored under the SHA-256 hex digest of its key.
 */
public class DiskCache(
    maxSize: Long,
    dispatcher: Rk.a_2,
    override val fileSystem: w_2,
    directory: C_2
) : DiskCacheApi {

    @Throws(IOException::class)
    override fun get(key: String): SnapshotView? {
        // Hashing maps any key, whatever its length or characters, to a fixed-length hex name;
        // equal keys always reach the same entry.
        val entry = journal.get(j_2.a_2.c(key).e("SHA-256").i())
        return if (entry != null) SnapshotView(entry) else null
    }

    /**
     * Returns null when the journal gives no editor for this key.
     */
    @Throws(IOException::class)
    override fun edit(key: String): Editor? {
        val entry = journal.edit(j_2.a_2.c(key).e("SHA-256").i())
        return if (entry != null) Editor(entry) else null
    }

    /**
     * Built when the cache is constructed, from the same size, dispatcher, file system and
     * directory.
     */
    val journal: Journal =
        Journal(
            maxSize,
            dispatcher,
            fileSystem,
            directory
        )

    // Wraps a journal editor of one cache entry.
    public class Editor(val entry: Journal.Editor) {

        @Throws(IOException::class)
        fun newSink(): C_2 {
            // Hands back the path of file 0 of the entry being edited.
            return entry.file(0)
        }

        @Throws(IOException::class)
        fun commitAndGet(): SnapshotView? {
            // Null from the journal is passed on as null rather than wrapped.
            val snapshot = entry.commitAndGet()
            return if (snapshot != null) {
                SnapshotView(snapshot)
            } else {
                null
            }
        }
    }

    // Wraps a journal snapshot; file 0 holds the metadata, file 1 the data.
    public class SnapshotView(
        val snapshot: Journal.Snapshot
    ) : DiskCacheApi.SnapshotView {
        /**
         * Throws IllegalStateException once the snapshot is closed, so a closed snapshot never
         * hands out a path.
         */
        override val data: C_2
            get() {
                check(!snapshot.closed) { "snapshot is closed" }
                return snapshot.entry.cleanFiles[1]
            }

        override val metadata: C_2
            get() {
                check(!snapshot.closed) { "snapshot is closed" }
                return snapshot.entry.cleanFiles[0]
            }

        @Throws(IOException::class)
        override fun edit(): Editor? {
            // The snapshot is closed as part of this call; null means no editor was available.
            val editor = snapshot.closeAndEdit()
                ?: return null
            return Editor(editor)
        }

        @Throws(IOException::class)
        override fun close() {
            snapshot.close()
        }
    }


}

/*
 * Maps string keys to entries on disk by hashing each key and delegating to a journal, then wraps
 * the journal's editors and snapshots so callers deal in file paths. A lookup goes from get to a
 * SnapshotView, whose paths can be read only until it is closed. An edit goes from an Editor to
 * commitAndGet, which turns the written entry back into a view. SnapshotView.edit closes its
 * snapshot before handing out an editor.
 */
package app.diskcache

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

/**
 * [DiskCacheApi] backed by a [Journal]; every entry is stored under the SHA-256 hex digest of its key.
 */
public class DiskCache(
    maxSize: Long,
    dispatcher: CoroutineDispatcher,
    override val fileSystem: FileSystem,
    directory: Path
) : DiskCacheApi {

    /**
     * Any key, of any length or characters, becomes a 64-character hex digest, and the same key
     * always reaches the same journal entry; a null from the journal is returned as null.
     */
    @Throws(IOException::class)
    override fun get(key: String): SnapshotView? {
        val entry = journal.get(key.encodeUtf8().sha256().hex())
        return if (entry != null) SnapshotView(entry) else null
    }

    @Throws(IOException::class)
    override fun edit(key: String): Editor? {
        // Uses the same digest as get so an edit and a later read meet on one entry; null from the
        // journal passes through.
        val entry = journal.edit(key.encodeUtf8().sha256().hex())
        return if (entry != null) Editor(entry) else null
    }

    /**
     * Though declared after get and edit, this initializer runs during construction, so the
     * journal exists before either can be called.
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

        // Returns the path of the entry's file at index 0, which the caller writes directly.
        @Throws(IOException::class)
        fun newSink(): Path {
            return entry.file(0)
        }

        @Throws(IOException::class)
        fun commitAndGet(): SnapshotView? {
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
         * Throws IllegalStateException once the snapshot is closed, including after edit() has
         * been called on this view.
         */
        override val data: Path
            get() {
                check(!snapshot.closed) { "snapshot is closed" }
                return snapshot.entry.cleanFiles[1]
            }

        override val metadata: Path
            get() {
                check(!snapshot.closed) { "snapshot is closed" }
                return snapshot.entry.cleanFiles[0]
            }

        @Throws(IOException::class)
        override fun edit(): Editor? {
            // The snapshot is closed before editing, so this view's data and metadata getters fail
            // afterward, even when null is returned.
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

/*
 * Adapts a receiver and a mode number into a no-argument function; each invocation casts the
 * receiver by mode to read a provider, create the cache directory, clamp a number, or run an
 * action.
 */
package app.util

import actions.PendingAction
import android.content.Context
import images.BitmapDefaults
import java.io.File

class DeferredTask(val receiver: Any, val mode: Int): () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (mode) {
        0 -> (receiver as LazyHolder).provider.get()
        1 -> {
            // Loads the bitmap defaults holder before the cache directory is resolved.
            BitmapDefaults.DEFAULT_CONFIG
            val cacheDir: File = (receiver as Context).cacheDir ?: error("cacheDir == null")
            cacheDir.mkdirs()
            cacheDir
        }
        // A value of 1 or more gives 1F and anything lower gives 0.3F, so 0.9 yields 0.3F while
        // 2.5 yields 1F.
        2 -> ((receiver as () -> Any?).invoke() as Number).toFloat().let { f -> if (f >= 1F) 1F else 0.3F }
        else -> {
            (receiver as PendingAction).run()
            Unit
        }
    }
}

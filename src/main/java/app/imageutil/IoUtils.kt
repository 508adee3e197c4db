package app.imageutil

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import coil.size.Scale
import java.io.Closeable
import okhttp3.Headers
import request.ViewTargetRequestManager
import sizing.Dimension

@JvmField
val DEFAULT_BITMAP_CONFIG: Bitmap.Config = Bitmap.Config.HARDWARE

@JvmField
val EMPTY_HEADERS: Headers = Headers.Builder().build()

/** Close this closeable, ignoring any checked exceptions. */
fun Closeable.closeQuietly() {
    try {
        close()
    } catch (rethrown: RuntimeException) {
        // Runtime exceptions still propagate; only checked exceptions are swallowed.
        throw rethrown
    } catch (e: Exception) {}
}

/**
 * Get the MIME type for the file extension of [url].
 */
fun MimeTypeMap.getMimeType(url: String?): String? {
    if (url.isNullOrBlank()) return null

    // Remove the fragment identifier.
    var filename = url.substringBefore('#')

    // Remove the query.
    filename = filename.substringBefore('?')

    // Look up the extension after the last slash; an empty one if there is no dot.
    return getMimeTypeFromExtension(filename.substringAfterLast('/').substringAfterLast('.', ""))
}

/** Get the [ViewTargetRequestManager] set on this view, creating and attaching one if none is set. */
internal fun View.getRequestDelegate(): ViewTargetRequestManager? {
    // The first read is unlocked; the second, under the view's lock, makes sure only one manager
    // is ever stored per view.
    return getTag(2131362054) as? ViewTargetRequestManager
        ?: synchronized(this) {
            // Ensure we re-get the tag once we own the lock.
            val existing = getTag(2131362054) as? ViewTargetRequestManager
            if (existing != null) return@synchronized existing

            return@synchronized ViewTargetRequestManager(this).apply {
                // The manager is listening for attach-state changes before it becomes visible
                // through the tag.
                addOnAttachStateChangeListener(this)
                setTag(2131362054, this)
            }
        }
}

/** Return 'true' if the uri is 'file://android_asset/...'.*/
internal inline fun Uri.isAndroidAsset(): Boolean {
    // Only the first path segment is checked, so a nested "android_asset" segment does not match.
    return scheme == "file" && pathSegments.firstOrNull() == "android_asset"
}

/** Get the pixel value of this dimension, or a bound chosen by [scale]. */
internal fun Dimension.getDimension(scale: Scale): kotlin.Int {
    return when (this) {
        // Pixels are always defined.
        is Dimension.Pixels -> px
        // Other dimensions depend on the scale.
        else -> when (scale) {
            // Without a pixel size, FILL yields Int.MIN_VALUE and FIT yields Int.MAX_VALUE as
            // extreme bounds.
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }
}

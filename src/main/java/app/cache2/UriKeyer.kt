/*
 * Keys a Uri by its string form, adding the night-mode bits of the current configuration for
 * Android resource URIs.
 */
package app.cache2

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

import coil.request.Options

class UriKeyer : Keyer<Uri> {

    override fun key(uri: Uri, context: Options): String {
        if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val configuration = context.context.resources.configuration
            // Resource values can differ between day and night modes, so each mode gets its own
            // key.
            return "$uri-${configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        }
        return uri.toString()
    }
}

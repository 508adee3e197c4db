package app.fetch.loaders

import android.net.Uri
import java.io.File
import k5.l_2
import app.imageutil.h_2

/**
 * Maps `file://` and scheme-less [Uri]s to a [File], ignoring android asset URIs.
 */
class UriFileLoader : LoaderFunction<Uri, File?> {

    /**
     * Returns null for URIs rejected by h_2.d, other schemes, no segments, or no trailing '/'.
     */
    override fun load(model: Uri, options: l_2): File? {
        return if (!h_2.d(model) &&
            (model.scheme == null || model.scheme == "file") &&
            model.path.orEmpty().endsWith('/') &&
            model.pathSegments.firstOrNull() != null
        ) {
            if (model.scheme != "file") {
                File(model.toString())
            } else {
                return (model.path)?.let { File(it) }
            }
        } else {
            null
        }
    }
}

package app.fetch.loaders

import android.net.Uri
import java.io.File
import coil.request.Options

/**
 * Maps `file://` and scheme-less [Uri]s to a [File], ignoring android asset URIs.
 */
class UriFileLoader : LoaderFunction<Uri, File?> {

    /**
     * Returns null for URIs that are asset URIs (file:///android_asset/...), other schemes, no segments, or no trailing '/'.
     */
    override fun load(model: Uri, options: Options): File? {
        return if (!(model.scheme == "file" && model.pathSegments.firstOrNull() == "android_asset") &&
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

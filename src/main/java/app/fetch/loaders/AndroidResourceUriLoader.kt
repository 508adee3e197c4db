package app.fetch.loaders

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options

/**
 * Resolves local resources specified with the `android.resource://` scheme in the format:
 *
 * ```
 * android.resource://<package_name>/<type>/<name>
 * ```
 *
 * to `android.resource://<package_name>/<id>`, where the id is found by the lookup:
 *
 * ```
 * val resId = resources.getIdentifier(name, type, package_name)
 * ```
 */
class AndroidResourceUriLoader : LoaderFunction<Uri, Uri?> {

    /**
     * Returns null for other schemes, a blank authority, or a segment count other than two, so
     * id-form URIs pass through unresolved.
     */
    override fun load(model: Uri, options: Options): Uri? {
        if (model.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val authority = model.authority
            // Only URIs with a type and a name path segment are resolved here.
            if (!authority.isNullOrBlank() && model.pathSegments.size == 2) {
                val packageName = model.authority.orEmpty()

                val manager = options.context.packageManager
                // Throws PackageManager.NameNotFoundException when the authority names no
                // installed package.
                val resources = manager.getResourcesForApplication(packageName)

                val segments = model.pathSegments
                val type = segments[0]
                val name = segments[1]

                val resId = resources.getIdentifier(name, type, packageName)
                // The identifier was not resolvable in the new context.
                if (resId == 0) throw IllegalStateException("Invalid android.resource URI: $model")

                return buildUri(packageName, resId)
            }
        }
        return null
    }

    private fun buildUri(packageName: String, resId: Int): Uri {
        return Uri.parse("android.resource://" + packageName + "/" + resId)
    }
}

package app.fetch.loaders

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import coil.request.Options

/**
 * Converts integers [Int] representing android resource identifiers to a resource [Uri].
 */
class ResourceIdLoader : LoaderFunction<Int, Uri?> {

    /**
     * Returns null rather than throwing when the id is unknown to the Context resources held in
     * options.context.
     */
    override fun load(model: Int, options: Options): Uri? {
        val context = options.context
        val resources = context.resources
        // If the id does not exist, return null instead of throwing.
        val resId = resolveResourceId(resources, model) ?: return null

        return buildUri(context, resId)
    }

    private fun buildUri(context: Context, resId: Int): Uri {
        return Uri.parse("android.resource://" + context.packageName + "/" + resId)
    }

    private fun resolveResourceId(resources: Resources, id: Int): Int? {
        return try {
            if (resources.getResourceEntryName(id) == null) null else id
        } catch (e: Resources.NotFoundException) {
            null
        }
    }
}

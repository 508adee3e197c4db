package app.fetch.loaders

import android.net.Uri
import coil.request.Options

/**
 * Converts strings [String] to a [Uri].
 */
class StringUriLoader : LoaderFunction<String, Uri> {

    /**
     * Never returns null; parsing does not validate the string.
     */
    override fun load(model: String, options: Options): Uri {
        return Uri.parse(model)
    }
}

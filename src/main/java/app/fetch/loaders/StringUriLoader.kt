package app.fetch.loaders

import android.net.Uri
import k5.l_2

/**
 * Converts strings [String] to a [Uri].
 */
class StringUriLoader : LoaderFunction<String, Uri> {

    /**
     * Never returns null; parsing does not validate the string.
     */
    override fun load(model: String, options: l_2): Uri {
        return Uri.parse(model)
    }
}

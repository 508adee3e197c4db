/*
 * Turns an HttpUrl into its string form and ignores the options.
 */
package app.fetch.loaders

import coil.request.Options
import okhttp3.HttpUrl

class OkHttpUrlLoader : LoaderFunction<HttpUrl, Any?> {

    override fun load(model: HttpUrl, options: Options): Any? = model.toString()
}

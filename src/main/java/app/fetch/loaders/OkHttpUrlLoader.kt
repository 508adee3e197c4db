package app.fetch.loaders

import k5.l_2
import okhttp3.j_2

/**
 * Returns model.h unchanged, so the result may be null.
 */
class OkHttpUrlLoader : LoaderFunction<j_2, Any?> {

    override fun load(model: j_2, options: l_2): Any? = model.h
}

/*
 * Supplies the app cache directory as a function, failing when Context.cacheDir is null and
 * creating the directory if it is missing.
 */
package app.cache

import android.content.Context
import java.io.File

class CacheDirProvider(private val context: Context) : () -> File {
    override fun invoke(): File {
        val result = checkNotNull(context.cacheDir) { "cacheDir == null" }
        result.mkdirs()
        return result
    }
}

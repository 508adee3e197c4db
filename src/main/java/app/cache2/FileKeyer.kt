/*
 * Builds a string key from a file's path, adding its last-modified time when includeLastModified
 * is set.
 */
package app.cache2

import java.io.File

import coil.request.Options

class FileKeyer(
    val includeLastModified: Boolean
) : Keyer<File> {
    override fun key(data: File, context: Options): String {
        return if (includeLastModified) "${data.path}:${data.lastModified()}" else data.path
    }
}

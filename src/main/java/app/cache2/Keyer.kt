/*
 * Declares how data of one type is turned into a string key.
 */
package app.cache2

import coil.request.Options

interface Keyer<T: Any> {
    fun key(data: T, context: Options): String
}

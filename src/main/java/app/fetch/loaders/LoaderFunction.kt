/*
 * A single method that turns a model of type T into a V, given the request options.
 */
package app.fetch.loaders

import coil.request.Options

interface LoaderFunction<T, V> {
    fun load(model: T, options: Options): V
}

package app.fetch.loaders

import k5.l_2

/**
 * Converts a model of type T to V; options carry shared load settings.
 */
interface LoaderFunction<T, V> {
    fun load(model: T, options: l_2): V
}

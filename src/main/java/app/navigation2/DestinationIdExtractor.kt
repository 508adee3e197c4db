/*
 * Maps a SaveNewItemsContinuation to its details id, usable as a key selector.
 */
package app.navigation2

import app.navigation.SaveNewItemsContinuation

class DestinationIdExtractor : Function1<SaveNewItemsContinuation, Any?> {
    override fun invoke(it: SaveNewItemsContinuation): Any? {
        return it.details.id
    }
}

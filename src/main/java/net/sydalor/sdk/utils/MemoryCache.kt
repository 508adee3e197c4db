/*
 * Keeps bitmaps by url in one synchronized map; set writes to it and getBitmaps returns that same
 * map.
 */
package net.sydalor.sdk.utils

import android.graphics.Bitmap
import java.util.Collections

/**
 * Downloaded ad images by url; keeps the 50 most recently stored ones.
 */
internal class MemoryCache {
    private val bitmaps: MutableMap<String, Bitmap?> = Collections.synchronizedMap(
        object : LinkedHashMap<String, Bitmap?>(16, 0.75f, true) {
            // The map is in access order, so a read also refreshes an entry; a put that reaches 51
            // entries evicts the least recently used one.
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Bitmap?>?): Boolean = size > 50
        }
    )

    fun getBitmaps(): Map<String, Bitmap?> = bitmaps

    fun set(url: String, bitmap: Bitmap?) {
        bitmaps[url] = bitmap
    }
}

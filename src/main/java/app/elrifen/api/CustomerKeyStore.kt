package app.elrifen.api

import com.bravevan.domain.muid.ElriFenKey

/**
 * Stores string values under ElriFenKey keys; reads may return null.
 */
interface CustomerKeyStore {
    fun storeValue(value: String, key: ElriFenKey)
    fun getValue(key: ElriFenKey): String?
}

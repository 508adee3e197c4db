package com.bravevan.domain.muid

/**
 * The reader's ElriFen profile values, read and written by [ElriFenKey].
 */
interface ElrifenProfileId {
    /** The value stored under [key], or null when the profile has none. */
    fun getValue(key: ElriFenKey): String?

    fun setValue(key: ElriFenKey, value: String)
}

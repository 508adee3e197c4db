package com.bravevan.data.restructure.muid

import com.bravevan.domain.muid.ElriFenKey
import com.bravevan.domain.muid.ElrifenProfileId
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * The ElriFen client is not part of the build (see ElriFenAnalyticsAdapter), so the profile values
 * are kept here for as long as the process lives; the app binds one instance for its whole run.
 */
class ElrifenProfileIdImp @Inject constructor() : ElrifenProfileId {

    /**
     * Values may be set and read from different threads without extra locking. A later setValue
     * for the same key replaces the earlier value.
     */
    private val values = ConcurrentHashMap<ElriFenKey, String>()

    /** An empty value counts as none, as the ElriFen client reports it. */
    override fun getValue(key: ElriFenKey): String? = values[key]?.ifEmpty { null }

    /**
     * An empty string can be stored, but getValue then answers null for that key.
     */
    override fun setValue(key: ElriFenKey, value: String) {
        values[key] = value
    }
}

package app.clock

import com.bravevan.domain.firebase.prefs.Prefs
import kotlin.time.ExperimentalTime
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime

/**
 * Provides current time in milliseconds and helper functions for converting time values to strings
 * using the device's default time zone.
 */
@OptIn(ExperimentalTime::class)
class TimeHelper(val source: Prefs) {

    /**
     * Returns the YearMonth in yyyy-MM format for the given timestamp in millis.
     */
    fun formatMonth(timestampMillis: Long): String {
        // The millisecond count is an absolute instant; only the zone conversion below decides
        // which month it falls in.
        val instant = Instant.fromEpochMilliseconds(timestampMillis)
        val localDateTime = instant.toLocalDateTime(TimeZone.currentSystemDefault())
        // Months are numbered 1 to 12, so padding makes March "03" and a timestamp in March 2024
        // gives "2024-03".
        val monthString = localDateTime.month.number.toString().padStart(2, '0')
        return "${localDateTime.year}-$monthString"
    }

    companion object {

        /**
         * Reads the system clock on every call, so two calls can return different values.
         */
        fun nowMillis(): Long = Clock.System.now().toEpochMilliseconds()

    }
}

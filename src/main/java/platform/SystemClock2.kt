/*
 * Supplies the current instant from the system's millisecond clock.
 */
package platform

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class SystemClock2 : Clock {
    override fun now(): Instant = Instant.fromEpochMilliseconds(System.currentTimeMillis())
}

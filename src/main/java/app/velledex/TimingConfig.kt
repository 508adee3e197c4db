/*
 * Fixed failure timeouts: 35 seconds fast, 15 minutes slow.
 */
package app.velledex

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

object TimingConfig {

    val fastFailureTimeout = 35.seconds

    val slowFailureTimeout = 15.minutes
}

/*
 * Holds one AtomicInteger counter, starting at zero, for shared counting.
 */
package app.navigation2

import java.util.concurrent.atomic.AtomicInteger

class SequenceCounter {
    val counter = AtomicInteger(0)
}

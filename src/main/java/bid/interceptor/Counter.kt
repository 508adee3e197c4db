/*
 * Holds one shared thread-safe integer counter starting at zero.
 */
package bid.interceptor

import java.util.concurrent.atomic.AtomicInteger

object Counter {
    val count = AtomicInteger(0)
}

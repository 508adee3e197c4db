/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread.
 */
package app.bellarix

import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class DelayCoroutine {
    suspend fun pause() {
        delay(TimeUnit.MILLISECONDS.toMillis(500))
    }
}

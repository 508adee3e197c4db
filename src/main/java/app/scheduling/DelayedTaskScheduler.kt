/*
 * Arms a delayed timeout per token that can be called off. schedule stores a runnable that reports
 * the token to the listener, then posts it. cancel takes that runnable out of the map under the
 * same lock and withdraws it.
 */
package app.scheduling

import tasks.CustomEventListener
import work.TaskToken
import work.TimeoutListener
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class DelayedTaskScheduler(
    val scheduler: CustomEventListener,
    val listener: TimeoutListener
) {

    /**
     * 90 minutes, that is 5,400,000 ms.
     */
    val timeoutMillis = TimeUnit.MINUTES.toMillis(90L)
    val lock = Any()
    val pending = LinkedHashMap<TaskToken, Runnable>()

    fun cancel(token: TaskToken) {
        val runnable: Runnable?
        synchronized(lock) { runnable = pending.remove(token) }
        runnable?.let { scheduler.cancelCallback(it) }
    }

    fun schedule(token: TaskToken) {
        val task = Runnable { listener.onTimeout(token) }

        // A repeated token replaces the stored runnable, so cancel reaches only the latest one.
        synchronized(lock) { pending[token] = task }
        scheduler.postDelayed2(task, timeoutMillis)
    }
}

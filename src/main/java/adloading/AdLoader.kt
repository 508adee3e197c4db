package adloading

import android.view.View

/** Defers work on an ad view until after its current load has started. */
object AdLoader {
    /** Posts [task] to the view's message queue, so it runs after the caller's current work. */
    fun schedule(view: View, task: Runnable) {
        // Runs later on the main thread; a detached view holds the task until it attaches.
        view.post(task)
    }
}

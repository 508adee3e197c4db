/*
 * Suspends until the lifecycle reaches STARTED, returning at once if it already has, and otherwise
 * resumes from an observer's onStart.
 */
package app.imageutil

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspend until this lifecycle has reached the 'started' state.
 */
suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return

    var observer: DefaultLifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }
            addObserver(observer!!)
        }
    } finally {
        // Runs after a resume and after a cancellation alike, so the observer is removed whichever
        // way the wait ends.
        observer?.let { removeObserver(it) }
    }
}

/*
 * Holds a lock-free state machine that collects resume values. The volatile state moves from a
 * registration symbol into a growing list of values, or to a cancelled symbol, and every change
 * goes through compare-and-set on one field updater. tryResume succeeds only when tryResumeState
 * returns 1, and cancel always wins unless the state is already completed.
 */
package app.select

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import primitives.Segment
import rx.functions.Incomplete
import rx.functions.Selectable
import rx.functions.Selector

class SelectClause<R> : Selector, Resumable<R>, Selectable {

    @Volatile
    private var `state$volatile`: Any? = null

    override fun tryResume(value: Any?, handle: Any?): Boolean {
        return tryResumeState(value) == 1
    }

    override fun cancel(throwable: Throwable) {
        while (true) {
            when (val state = stateUpdater.get(this)) {
                SelectStates.stateCompleted -> {
                    return
                }
                else -> {
                    // Any state other than completed is replaced, including values already
                    // collected; if the race is lost, the state is re-read and the attempt
                    // repeats.
                    if (stateUpdater.compareAndSet(this, state, SelectStates.stateCancelled)) {
                        return
                    }
                }
            }
        }
    }

    override fun attachHandle(handle: Unit) {}

    override fun onSegmentRemoved(segment: Segment<*>, index: Int) {}

    /**
     * Returns 1 when the value was recorded, 2 when cancelled, and 3 when completed or holding a
     * Marker; a lost race retries. For example, resuming from stateReg with a gives [a], and b
     * then gives [a, b].
     */
    fun tryResumeState(value: Any?): Int {
        while (true) {
            val state = stateUpdater.get(this)
            when {
                // Spin while another party holds the state.
                state is Incomplete -> continue
                state == SelectStates.stateCompleted || state is SelectClause<*>.Marker -> {
                    return 3
                }
                state == SelectStates.stateCancelled -> {
                    return 2
                }
                state == SelectStates.stateReg -> {
                    val aState = listOf(value)
                    if (stateUpdater.compareAndSet(this, state, aState)) {
                        return 1
                    }
                }
                state is List<*> -> {
                    // Builds a new list instead of changing the old one, so the compare-and-set
                    // matches exactly the list other threads read.
                    val aState = state + value
                    if (stateUpdater.compareAndSet(this, state, aState)) {
                        return 1
                    }
                }
                else -> throw IllegalStateException("Unexpected state: $state")
            }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        val stateUpdater: AtomicReferenceFieldUpdater<SelectClause<*>?, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                SelectClause::class.java,
                Any::class.java,
                "state\$volatile"
            ) as AtomicReferenceFieldUpdater<SelectClause<*>?, Any?>
    }

    inner class Marker
}

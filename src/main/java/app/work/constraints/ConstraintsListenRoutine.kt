package app.work.constraints

import kotlinx.coroutines.flow.distinctUntilChanged

// Combines the states of every controller that applies to the spec and reports each change to the listener.
internal suspend fun ConstraintsTracker.ConstraintsListenRoutine(workSpec: WorkSpec, listener: ConstraintsStateListener) {
    // Controllers that don't constrain the spec are left out, and repeated equal states never
    // reach the listener.
    controllers.filter { it.isConstrained(workSpec) }.map { it.track(workSpec.constraints) }.toList().toTypedArray().combineConstraintsState().distinctUntilChanged().collect { listener.onConstraintsStateChanged(workSpec, it) }
}

/*
 * Launches constraint tracking for a spec in a new scope on the given dispatcher; cancelling the
 * returned Job stops reporting.
 */
package app.work.constraints

import app.work.WorkLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

val TAG: String = WorkLogger.tagWithPrefix("WorkConstraintsTracker")

fun ConstraintsTracker.listen(
    spec: WorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: ConstraintsStateListener
): Job = CoroutineScope(dispatcher).launch { ConstraintsListenRoutine(spec, listener) }

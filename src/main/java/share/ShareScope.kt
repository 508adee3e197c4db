package share

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Process-wide scope for the share client's start-up work. A failing task does not cancel the
 * others.
 */
object ShareScope {
    /**
     * Tasks run on the Default dispatcher, off the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}

package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** Scope for bid-request work; one failing child does not cancel the others. */
val requestScope: CoroutineScope = CoroutineScope(SupervisorJob())

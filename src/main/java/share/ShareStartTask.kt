package share

import kotlinx.coroutines.CoroutineScope

/**
 * Marks the share client as started once its credentials are set.
 */
class ShareStartTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null or empty credentials leave started false. The flag is recomputed on each run, so a
        // later run can reset it to false.
        ShareCoroutine.started = !ShareCoroutine.apiKey.isNullOrEmpty() && !ShareCoroutine.clientId.isNullOrEmpty()
    }
}

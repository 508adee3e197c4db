package share

import kotlinx.coroutines.CoroutineScope

/**
 * Stamps the time of the share client's last sync.
 */
class ShareSyncTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Wall-clock time, so a change of the device clock can move it backwards.
        ShareCoroutine.lastSyncMillis = System.currentTimeMillis()
    }
}

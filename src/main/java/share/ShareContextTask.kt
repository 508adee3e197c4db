package share

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Records the package the share client runs in.
 */
class ShareContextTask(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Ignores scope and writes the package name into the shared volatile ShareCoroutine state.
        ShareCoroutine.packageName = context.packageName
    }
}

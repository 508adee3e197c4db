package app.analytics3

import timber.log.Timber

import kotlinx.coroutines.CoroutineScope
import java.io.IOException

/**
 * Coroutine body run when an ad becomes visible: tags the Lotame client with "ads" and, when the
 * client's flag is set, submits the collected data.
 */
class AdVisibleCoroutine(
    private val adapter: AdSinceQuery
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The tag is applied even when the flag is off; only submission depends on it.
        adapter.crowdControl?.b("ads")
        adapter.crowdControl?.let {
            if (it.m) {
                // Submission failures are logged and swallowed so the coroutine never fails on
                // IOException.
                try {
                    it.d()
                } catch (e: IOException) {
                    Timber.e(e)
                }
            }
        }
    }


}

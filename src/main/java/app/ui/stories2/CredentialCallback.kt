/*
 * One callback object serves five listener roles, and the type of target decides which method is
 * valid. It can build objects from a factory, refresh top stories on swipe, release a latch when a
 * task finishes, report credential creation failures, and forward player parameters to listeners.
 * Calling a method that does not match the type of target throws ClassCastException.
 */
package app.ui.stories2

import android.os.ResultReceiver
import androidx.credentials.playservices.HiddenActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import apierrors.ApiFailure
import factories.ObjectFactory
import topstories.TopStoriesIntent
import java.util.concurrent.CountDownLatch
import listeners.ListenerRegistry
import player.PlayerEventListener
import player.PlayerSnapshot
import retry.RetryPolicy
import tasks.FailureListener
import tasks.PendingTask
import tasks.TaskContinuation
import values.ValueSource

class CredentialCallback(val target: Any) :
    ListenerRegistry.Event,
    TaskContinuation,
    FailureListener, ValueSource.Supplier, SwipeRefreshLayout.OnRefreshListener {

    override fun get(): Any? {
        return (target as ObjectFactory).build()
    }

    override fun onRefresh() {
        (target as TopStoriesFragment)
            .getViewModel().process(TopStoriesIntent.RefreshIntent)
    }

    override fun then(task: PendingTask): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    override fun onFailure(e: Exception) {
        val hidden = target as HiddenActivity
        // Only an ApiFailure whose status code is in RetryPolicy.retryableCodes maps to
        // CREATE_INTERRUPTED; every other exception, including ApiFailure with other codes, maps
        // to CREATE_UNKNOWN.
        val n = if (e is ApiFailure && RetryPolicy.retryableCodes.contains(e.status.code))
            "CREATE_INTERRUPTED"
        else
            "CREATE_UNKNOWN"
        val receiver: ResultReceiver? = hidden.a
        hidden.a(receiver!!, n, "During create public key credential, fido registration failure: ${e.message}")
    }

    override fun invoke(listener: Any) {
        val c = listener as PlayerEventListener
        val k = target as PlayerSnapshot
        // Gives each listener the registry invokes the snapshot's current parameters.
        c.onParametersChanged(k.parameters)
    }
}

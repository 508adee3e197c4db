/*
 * Runs one of several unrelated jobs, chosen by the integer kind given at construction, casting
 * target and argument to the types that branch expects. Kind 0 passes a future's outcome to a
 * waiting ShareState: it resumes with the value or with the cause of an ExecutionException, or
 * cancels it if the future was cancelled. The other kinds load an HTML string, hand off and clear
 * a pending value under a lock, start a delayed timer task, forward an argument, or report a
 * service disconnect. Kind 2 creates a kind-3 instance of this same class, so two branches work in
 * sequence. If kind and argument types do not match, run() fails with a ClassCastException.
 */
package app.cache.futures

import coroutines.ShareState
import concurrent.PendingFuture
import com.google.android.gms.internal.ads.Kf_2
import com.google.android.gms.internal.ads.Km
import com.google.android.gms.internal.ads.OB
import com.google.android.gms.internal.ads.OR
import com.google.android.gms.internal.ads.PB
import com.google.android.gms.internal.ads.YP
import com.google.android.gms.internal.ads.fM
import com.google.android.gms.internal.ads.jM
import com.google.android.gms.internal.ads.mM
import com.google.android.gms.internal.ads.mr
import java.util.Timer
import java.util.concurrent.ExecutionException
import service.ServiceCallback
import service.ServiceClient
import android.content.ComponentName

class TaskRunnable : Runnable {
    val kind: Int
    val target: Any?
    val argument: Any?

    constructor(argument: ServiceCallback, target: ComponentName) {
        // The two-argument constructor fixes kind 5, which run() routes to the else branch.
        this.kind = 5
        this.target = target
        this.argument = argument
    }

    public override fun run() {
        when (this.kind) {
            0 -> {
                val future = this.target as PendingFuture
                val cancelled = future.isCancelled()
                val continuation = this.argument as ShareState
                // The cancelled state is checked first, so the result is only read from a future
                // that was not cancelled; a cancelled one cancels the ShareState with a null
                // cause.
                if (cancelled) {
                    continuation.cancel(null)
                } else {
                    try {
                        continuation.resumeWith(Result.success(FutureSupport.getResult(future)))
                    } catch (e: ExecutionException) {
                        // The ExecutionException is unwrapped so the resumed failure carries the
                        // underlying exception.
                        val cause = e.cause!!
                        continuation.resumeWith(Result.failure(cause))
                    }
                }
            }
            // Loads the argument string into the target's a field as text/html with UTF-8
            // encoding.
            1 -> (this.target as Kf_2).a.loadData(this.argument as String, "text/html", "UTF-8")
            2 -> {
                // The callback is built before the lock is taken and goes to the kind-3 task
                // posted below.
                val callback = mr(this.target as Km, 2)
                val pb = this.argument as PB
                // Holding pb's monitor makes the read of f, the post and the clearing of f one
                // step for any other code locking pb.
                synchronized(pb) {
                    val pending = pb.f
                    // Nothing happens unless both f and d are set; after f is handed to a new
                    // kind-3 task it is cleared, so a repeat run posts nothing.
                    if (pending != null) {
                        if (pb.d != null) {
                            OB.j(
                                TaskRunnable(
                                    3,
                                    pending,
                                    callback
                                )
                            )
                            pb.f = null
                            pb.d.I0(null)
                        }
                    }
                }
            }
            3 -> {
                val pending = this.target as mM
                // Calls b() on every value of d before the timer starts.
                val collection = pending.d.values as Collection<fM>
                val iterator = collection.iterator()
                while (iterator.hasNext()) {
                    iterator.next().b()
                }
                // A new Timer runs jM once after 1000 ms; jM is given the pending target, the mr
                // callback and the timer itself.
                val timer = Timer()
                timer.schedule(
                    jM(
                        pending,
                        this.argument as mr,
                        timer
                    ), 1000L
                )
            }
            // Passes the YP argument to t on the OR target.
            4 -> (this.target as OR).t(this.argument as YP)
            else -> {
                // Any kind other than 0 to 4, including the 5 set by the two-argument constructor,
                // reports the target component's disconnect to the callback's client.
                ServiceClient.handleDisconnect((this.argument as ServiceCallback).client, this.target as ComponentName)
            }
        }
    }

    /**
     * run() casts target and argument to the types its branch for kind needs, so callers must pair
     * them correctly.
     */
    constructor(kind: Int, target: Any?, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }
}

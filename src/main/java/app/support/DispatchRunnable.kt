/*
 * Runs one action picked by kind, casting target to the type that branch needs, so a target that
 * doesn't match its kind fails with a ClassCastException. The secondary constructor sets kind to
 * 0.
 */
package app.support

import app.tasks.Scheduler
import com.revenuecat.purchases.google.BillingWrapper
import java.util.concurrent.atomic.AtomicBoolean

class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {

    constructor(entry: MessageQueue.Entry, message: Kf.i_2) : this(entry, 0)

    override fun run() {
        when (kind) {
            0 -> {
                target as MessageQueue.Entry
                throw NullPointerException()
            }

            // Sets the AtomicBoolean to true so another thread reading it sees the change.
            1 -> {
                (target as AtomicBoolean)
                    .set(true)
            }

            2 -> {
                val collector = target as X2.g_2
                collector.i0(
                    collector.d0(),
                    1028,
                    ReleaseEvent()
                )
                collector.f.d()
            }

            3 -> {
                (target as Scheduler).runScheduled()
            }

            else -> BillingWrapper.e(target as Function1<Any?, Any?>)
        }
    }

}

/*
 * Runs on a background thread and checks whether the looper behind handler stays responsive. Each
 * round posts a SyncSignal and waits up to ANR_TIMEOUT for it to run; if it hasn't, the looper
 * thread's stack is reported to GlobalRum as an error. Rounds repeat every ANR_CHECK_INTERVAL
 * until stopped is set, the thread is interrupted, or posting fails.
 */
package watchdog

import android.os.Handler
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumErrorSource

class AnrWatchdog(val handler: Handler): Runnable {
    var stopped = false

    override fun run() {
        while(!Thread.interrupted() && !stopped) {
            try {
                val signal = SyncSignal()
                // Posting while holding the signal's lock means its synchronized run can't set
                // signaled until wait releases the lock, so a fast reply isn't missed.
                synchronized(signal) {
                    if (!handler.post(signal)) {
                        return
                    }
                    (signal as java.lang.Object).wait(ANR_TIMEOUT)
                    if (!signal.signaled) {
                        GlobalRum.get().addError(
                            message = "ANR detected",
                            source = RumErrorSource.SOURCE,
                            throwable = ThreadStackException().apply {
                                stackTrace = handler.looper.thread.stackTrace
                            },
                            attributes = emptyMap()
                        )
                        (signal as java.lang.Object).wait() // one ANR is triggered -> wait forever
                    }
                }
                Thread.sleep(ANR_CHECK_INTERVAL)
            }
            catch (e: InterruptedException) {
                break
            }
        }
    }

    companion object {
        const val ANR_TIMEOUT = 5000L
        const val ANR_CHECK_INTERVAL = 500L
    }

    class SyncSignal: Runnable {
        var signaled = false
        @Synchronized
        override fun run() {
            signaled = true;
            (this as java.lang.Object).notifyAll()
        }
    }
}

/*
 * Makes threads that all carry the name kronos-android, with one shared factory exposed through
 * the companion.
 */
package app.worker

import java.util.concurrent.ThreadFactory

class WorkerThreadFactory : ThreadFactory {

    override fun newThread(r: Runnable?): Thread {
        // The thread is only created here; starting it is up to the caller.
        val thread = Thread(r, "kronos-android")
        return thread
    }

    companion object {
        @JvmField
        val instance: WorkerThreadFactory = WorkerThreadFactory()
    }
}

/*
 * Runs one of four actions chosen by kind, and the meaning of first and second depends on that
 * kind. Kind 0 computes a value and stores it, or the exception it throws, in a sink. Kind 1
 * dispatches an event, kind 2 runs a runnable and then releases a lock even if that runnable
 * throws, and any other kind offers a result to a sink.
 */
package app.tasks2

import app.playback.DispatchEvent
import concurrency.ReleasableLock
import results.TaskResult
import services.ServiceBinder
import tasks.ResultSink

class Task(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * Builds the kind 3 form, which reaches the else branch.
     */
    constructor(source: ResultSink<Any?>, result: TaskResult) : this(3, result, source)

    override fun run() {
        when (kind) {
            0 -> {
                val source = second as ResultSink<Any?>
                val provider = first as ValueProvider<Any?>
                try {
                    source.setResult(provider.get())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            1 -> {
                (first as ServiceBinder).apply {
                    listener.outer.events.dispatchEvent(second as DispatchEvent)
                }
            }
            2 -> {
                val message = (first as Runnable)
                val lock = (second as ReleasableLock)
                try {
                    message.run()
                } finally {
                    lock.release()
                }
            }
            else -> {
                (second as ResultSink<Any?>).trySetResult((first as TaskResult))
            }
        }
    }

}

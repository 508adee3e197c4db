/*
 * Declares a resume attempt that reports success, plus a hook for attaching a handle.
 */
package app.select

interface Resumable<R> {

    fun tryResume(value: Any?, handle: Any?): Boolean

    fun attachHandle(handle: Unit)

}

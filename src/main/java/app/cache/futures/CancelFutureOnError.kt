/*
 * Cancels the held future without interrupting it whenever invoked; the throwable is ignored.
 */
package app.cache.futures

import concurrent.PendingFuture

class CancelFutureOnError(val future: PendingFuture) : Function1<Throwable?, Unit> {
    public override fun invoke(e: Throwable?) {
        this.future.cancel(false)
    }
}

package app.util3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that passes each value on to [handler]; it equals any adapter of the same function.
 */
internal class LiveDataObserverWrapper(private val handler: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(t: Any?) {
        handler(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return handler
    }

    /**
     * Matches any observer adapter that wraps the same function, so removing an observer with an
     * equal handler works.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return handler == (other as FunctionAdapter).getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return handler.hashCode()
    }
}

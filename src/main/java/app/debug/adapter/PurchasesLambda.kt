package app.debug.adapter

import android.content.Context
import app.html.WebViewContainer
import com.revenuecat.purchases.PurchasesError

// kind 0 ignores a purchases error, any other value builds a web view container for a context
class PurchasesLambda(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Only kind 0 is used here as a no-op error callback, so purchase errors are dropped silently.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as PurchasesError
            Unit
        }

        else -> WebViewContainer(p1 as Context)
    }
}

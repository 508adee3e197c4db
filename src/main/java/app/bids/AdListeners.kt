/*
 * Groups a shared ad-listener set with a listener type that takes both responses and errors.
 */
package app.bids

import com.valtator.NimbusError
import java.util.concurrent.CopyOnWriteArraySet

interface AdListeners {
    companion object {
        /**
         * Java code can read this as a static field.
         */
        @JvmField
        val listeners: CopyOnWriteArraySet<BidRequestBuilder.AdListener> = CopyOnWriteArraySet()
    }

    interface ResponseAndErrorListener : AdResponse.ResponseListener, NimbusError.Listener {
        override fun onError(error: NimbusError)
    }
}

/*
 * Wraps one untyped target and casts it differently in each method: as an ad loader for recording
 * elapsed timings, as a transient bottom bar for applying insets, or as an insertion-ordered map
 * from work ids to tokens. The no-argument constructor supplies that empty map, while the other
 * constructors just store their argument, so each method assumes the target has the type it casts
 * to.
 */
package app.work

import adload.AdLoader
import android.view.View
import billing.CustomerInfoEmitter
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.ads.uN
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import config.ConfigurationRepository
import flows.CallbackChannelFlow
import hosts.Host
import insets.InsetValues
import insets.InsetsListener
import java.util.LinkedHashMap
import kotlinx.coroutines.channels.BufferOverflow
import listing.Lists
import options.Option
import scopes.EmptyContext
import tokens.WorkToken
import workspec.WorkId

class WorkRequestStore(val target: Any): InsetsListener, uN {

    /**
     * Elapsed time is the current wall-clock milliseconds minus startTime, so a start of 1000 and
     * a current time of 1250 records 250.
     */
    override fun b(code: Int, startTime: Long) {
        target as AdLoader
        target.timings.record(code, System.currentTimeMillis() - startTime)
    }

    override fun c(detail: String, code: Int, startTime: Long) {
        target as AdLoader
        target.timings.recordWithDetail(code, System.currentTimeMillis() - startTime, null, null, detail)
    }

    @Suppress("UNCHECKED_CAST")
    inline fun remove(id: WorkId): WorkToken? {
        target as LinkedHashMap<WorkId, WorkToken>
        return target.remove(id)
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAll(workSpecId: String): List<*> {
        target as LinkedHashMap<WorkId, WorkToken>
        val result = LinkedHashMap<WorkId, WorkToken>()
        val iterator = target.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val key = entry.key
            if (key.workSpecId == workSpecId) {
                result[entry.key] = entry.value
            }
        }

        val keyIterator: Iterator<*> = result.keys.iterator()
        while (keyIterator.hasNext()) {
            val key = keyIterator.next() as WorkId
            target.remove(key)
        }
        return Lists.toList(result.values)
    }

    /**
     * Copies the top, left and right insets onto the bar before calling f(), ignores the bottom
     * inset, and returns the insets unchanged.
     */
    override fun onApplyInsets(view: View, insets: InsetValues): InsetValues {
        val insetTop = insets.topInset()
        target as BaseTransientBottomBar<*>
        with(target) {
            m_2 = insetTop
            n = insets.leftInset()
            o = insets.rightInset()
            f()
        }
        return insets
    }

    @Suppress("UNCHECKED_CAST")
    inline fun tokenFor(id: WorkId): WorkToken {
        target as LinkedHashMap<WorkId, WorkToken>
        val token = target[id]
            ?: WorkToken(id).also<WorkToken> { target[id] = it }
        return token
    }

    constructor(configurationRepository: ConfigurationRepository): this(configurationRepository as Any)

    constructor(host: Host, option: Option): this(host)

    constructor(): this(LinkedHashMap<WorkId, WorkToken>())

    companion object {
        // The emitter carries the customer info, the optional purchase and transaction, and this
        // store; senders suspend rather than drop values when the buffer is full.
        @JvmStatic
        fun customerInfoFlow(
            store: WorkRequestStore,
            purchase: Purchase? = null,
            transaction: StoreTransaction? = null,
            customerInfo: CustomerInfo
        ): CallbackChannelFlow<Any> = CallbackChannelFlow(CustomerInfoEmitter(customerInfo, purchase, store, transaction, null), EmptyContext.INSTANCE, -2, BufferOverflow.SUSPEND)
    }
}

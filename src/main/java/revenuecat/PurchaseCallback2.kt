/*
 * One callback object whose two untyped slots, target and state, mean different things depending
 * on which entry point is used. As a RevenueCat log-in callback, errors pass their message to a
 * DebugCallback in target, and success passes the boolean to a CallbackAdapter in state. As a dS,
 * b hands target and state to the argument's D0, and createExtractor treats state as both lock and
 * flag. clear empties both slots, after which any method that casts them fails.
 */
package revenuecat

import com.google.android.gms.internal.ads.Ge_2
import com.google.android.gms.internal.ads.O_2
import com.google.android.gms.internal.ads.V_2
import com.google.android.gms.internal.ads.dS
import com.google.android.gms.internal.ads.ym_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.LogInCallback
import app.debug.DebugCallback
import java.util.concurrent.atomic.AtomicBoolean

internal class PurchaseCallback2(
    private var target: Any?,
    private var state: Any?
) : LogInCallback,
    dS {
    constructor(target: O_2) : this(target = target, state = AtomicBoolean(false))

    constructor() : this(target = null, state = null)

    fun clear() {
        target = null
        state = null
    }

    override fun zza(e: Throwable?) {
    }

    override fun b(t: Any?) {
        val extension = target as String
        t as ym_2
        t.D0(extension, state as Ge_2)
    }

    /**
     * The first ClassNotFoundException sets the flag, so every later call returns null without
     * retrying zza; other failures are wrapped and rethrown and leave the flag false.
     */
    fun createExtractor(vararg args: Any?): V_2? {
        val constructor =
            synchronized(state as AtomicBoolean) {
                if (!(state as AtomicBoolean).get()) {
                    try {
                        (target as O_2).zza()
                    } catch (e: ClassNotFoundException) {
                        (state as AtomicBoolean).set(true)
                        null
                    } catch (e2: Exception) {
                        throw RuntimeException("Error instantiating extension", e2)
                    }
                } else {
                    null
                }
            }
        if (constructor == null) {
            return null
        }
        return try {
            constructor.newInstance(*args) as V_2
        } catch (e3: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e3)
        }
    }

    override fun onError(error: PurchasesError) {
        val debugCallback = target as DebugCallback
        debugCallback.invoke(error.message)
    }

    override fun onReceived(
        customerInfo: CustomerInfo,
        purchase: Boolean
    ) {
        val subscribedCallback = state as CallbackAdapter
        subscribedCallback.invoke(purchase)
    }
}

/*
 * Holds one untyped value that is cast differently in each use: isActive and setActive treat it as
 * an AtomicInteger of 1 or 0, b calls f on it, and a passes it as a Context to the argument's h.
 */
package lifecycle

import android.content.Context
import com.google.android.gms.internal.ads.Bs
import com.google.android.gms.internal.ads.Bt
import com.google.android.gms.internal.ads.SK
import com.google.android.gms.internal.ads.dS
import java.util.concurrent.atomic.AtomicInteger

class AdsHandle(var value: Any?) : Bt, dS {

    constructor(active: Boolean) : this(AtomicInteger(if (active) 1 else 0))

    override fun zza(throwable: Throwable) {}

    override fun b(o: Any?) {
        (value as SK).f()
    }

    override fun a(o: Any?) {
        (o as Bs).h(value as Context)
    }

    val isActive: Boolean
        get() = (value as AtomicInteger).get() != 0

    fun setActive(active: Boolean) {
        (value as AtomicInteger).set(if (active) 1 else 0)
    }

}

/*
 * Stores two untyped values, first and second, whose meaning depends on the constructor used. They
 * can be color and position arrays, a layout node with its measure policy wrapped in mutable
 * state, or a billing manager with customer info. onPurchasesResponse and getState cast these
 * back, so each works only on an instance built with matching types.
 */
package app.ui2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.LayoutNode
import billing.BillingManager
import com.android.billingclient.api.BillingResult
import com.revenuecat.purchases.CustomerInfo
import databinding.SaveNewItemsContinuation
import errors.ErrorMapper
import measure.MeasurePolicy
import purchases.PurchasesQueryListener
import snapshot.ObservableState
import snapshot.SnapshotState

class PurchaseResponseHandler : PurchasesQueryListener{
    val first: Any
    val second: Any

    constructor(first: Any, second: Any) {
        this.first = first
        this.second = second
    }

    constructor(owner: SaveNewItemsContinuation, errorMapper: ErrorMapper) {
        this.first = owner
        this.second = errorMapper
    }

    constructor(layoutNode: LayoutNode, measurePolicy: MeasurePolicy) {
        this.first = layoutNode
        this.second = mutableStateOf(measurePolicy)
    }

    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) {
        // Both arrays take the colors' size, so positions must hold at least as many entries; any
        // extra positions are dropped.
        first = IntArray(colors.size){colors[it]}
        second = FloatArray(colors.size){positions[it]}
    }
    constructor(start: Int, end: Int) {
        first = intArrayOf(start, end)
        second = floatArrayOf(0.0f, 1.0f)
    }

    constructor(start: Int, center: Int, end: Int) {
        first = intArrayOf(start, center, end)
        second = floatArrayOf(0.toFloat(), 0.5f, 1.toFloat())
    }

    override fun onPurchasesResponse(p0: BillingResult, p1: List<*>) {
        if (p0.responseCode == 0) {
            val pair = Pair(p1,second as CustomerInfo)
            (first as BillingManager).state.compareAndSet(null, pair)
        } else {
            BillingManager.log("Error trying to query purchases: $p0")
        }
    }

    fun getState(): MeasurePolicy {
        return ((second as ObservableState) as SnapshotState).value as MeasurePolicy
    }
}

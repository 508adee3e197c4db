/*
 * Each bind asks the shared Purchases instance for customer info. On success, DebugActionHandler
 * kind 0 writes the user id, active subscriptions and full details into this holder's binding.
 * Errors go to PurchasesLambda kind 0, which discards them.
 */
package app.debug.adapter

import app.customer.CustomerInfoBinding
import app.debug.items.DebugItem
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getCustomerInfoWith

class CustomerInfoViewHolder(
    val binding: CustomerInfoBinding
) : DebugItemViewHolder(binding.root) {

    @Suppress("UNCHECKED_CAST")
    override fun bind(item: DebugItem) {

        val onGetCustomerInfo = DebugActionHandler(this, 0)

        Purchases.sharedInstance.getCustomerInfoWith(
            PurchasesLambda(0) as (PurchasesError) -> Unit,
            onGetCustomerInfo as (CustomerInfo) -> Unit
        )
    }
}

/*
 * Invokable action handing billing-library purchases and customer info to the view model's
 * repository through processPurchases.
 */
package app.subscribe

import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.CustomerInfo

class ProEntitlementPurchasesCheck(
    val viewModel: SubscribeViewModel,
    val purchases: List<Purchase>,
    val customerInfo: CustomerInfo
) {
    suspend operator fun invoke() {
        // Null fills the first slot here and the list goes second, the reverse of the transaction
        // check, which also passes false last.
        viewModel.revenuecatRepository.processPurchases(
            null,
            purchases,
            customerInfo,
            true,
        )
    }
}

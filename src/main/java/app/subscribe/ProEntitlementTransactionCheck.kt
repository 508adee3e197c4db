/*
 * Invokable action converting one store transaction into purchases and passing them, with customer
 * info, to the repository's processPurchases.
 */
package app.subscribe

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction

class ProEntitlementTransactionCheck(
    val viewModel: SubscribeViewModel,
    val transaction: StoreTransaction,
    val customerInfo: CustomerInfo
) {
    suspend operator fun invoke() {
        val purchases = transaction.toPurchases()
        // The converted purchases take the first slot, where the purchases check passes null
        // instead.
        viewModel.revenuecatRepository.processPurchases(purchases, null, customerInfo, false)
    }
}

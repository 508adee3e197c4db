/*
 * Contract for the RevenueCat repository: callers configure once, then refresh, restore, select
 * offerings, request purchases and process transactions. Results arrive as Event values on the
 * shared flow from eventFlow, not as return values.
 */
package revenuecat

import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import events.Event
import kotlinx.coroutines.flow.MutableSharedFlow

internal interface RepositoryApi {
  fun eventFlow(): MutableSharedFlow<Event>

  fun loadOfferings()

  fun isSubscribed(): Boolean

  fun observeCustomerInfo()

  fun showError(purchasesError: PurchasesError)

  suspend fun fetchCurrentOffering()

  suspend fun processPurchases(
    transactions: List<StoreTransaction>?,
    purchase: List<Purchase>?,
    customerInfo: CustomerInfo,
    restored: Boolean
  )

  fun refresh()

  fun configure()

  suspend fun fetchOffer(offeringId: String)

  fun purchase(productId: String)
}

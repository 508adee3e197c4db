/*
 * Events the repository pushes onto its shared flow, one per outcome: restored purchases, a
 * package chosen for purchase, an SDK error, a loaded offering, or an offering failure whose two
 * strings default to generic text.
 */
package revenuecat

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import events.Event
import offer.items.OfferItems

internal sealed class RevenuecatEvent : Event {
  data class RevenuecatRestorePurchaseEvent(val purchaserInfo: CustomerInfo) : RevenuecatEvent()

  data class RevenuecatMakePurchaseEvent(val package_: Package) : RevenuecatEvent()

  data class RevenuecatPurchasesError(val purchasesError: PurchasesError) : RevenuecatEvent()

  data class RevenuecatOfferingEvent(val offer: OfferItems) : RevenuecatEvent()

  data class RevenuecatOfferingError(
    val error: String = "Error",
    val message: String = "No Active Subscriptions Found"
  ) : RevenuecatEvent()
}

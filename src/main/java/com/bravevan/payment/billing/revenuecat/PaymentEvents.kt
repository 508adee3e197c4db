package com.bravevan.payment.billing.revenuecat

import com.bravevan.events.AdvanceEvent
import com.bravevan.payment.billing.revenuecat.model.OfferItems
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError

/**
 * What RevenuecatRepository reports besides the LocalEvents: offerings, their errors, a package
 * to buy, and restore and purchase results.
 */
sealed class PaymentEvents : AdvanceEvent {
    data class RevenuecatOfferingEvent(val offer: OfferItems) : PaymentEvents()
    /**
     * Carries plain strings, not a PurchasesError as RevenuecatPurchasesError does.
     */
    data class RevenuecatOfferingError(val error: String, val message: String) : PaymentEvents()
    data class RevenuecatPurchasesError(val purchasesError: PurchasesError) : PaymentEvents()
    /**
     * Named package_ because package is a Kotlin keyword.
     */
    data class RevenuecatMakePurchaseEvent(val package_: Package) : PaymentEvents()
    data class RevenuecatRestorePurchaseEvent(val purchaserInfo: CustomerInfo) : PaymentEvents()
}

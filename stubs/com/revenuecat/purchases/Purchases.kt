// Stand-in for the entry point of RevenueCat's Purchases SDK (com.revenuecat.purchases:purchases,
// class com.revenuecat.purchases.Purchases). The served SDK stays on the class path and its models
// (Offerings, Package, TestStoreProduct, CustomerInfo, PurchasesError, the *With helpers) are used
// as they are; only this entry point is replaced, because the real one talks to Play's billing
// service and RevenueCat's servers, neither of which exists here. It answers unpaid: the customer
// has no active entitlement and no active subscription, a restore finds nothing, and a purchase
// ends with an error and no charge. Offerings come from a small built-in catalogue (offering
// "default", monthly and annual packages) so the subscribe, restore and promo screens have
// something to show. Only a test's own call (setStandInOfferings / setStandInCustomerInfo) may
// change either answer.
package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions
import com.revenuecat.purchases.models.TestStoreProduct
import java.util.Date
import org.json.JSONObject

class Purchases private constructor(
    appUserID: String,
) {
    var appUserID: String = appUserID
        private set

    /**
     * Switches to [newAppUserID]. There is no backend to look the id up in, so `created` is true
     * when the id differs from the current one; the customer is unpaid as everywhere here.
     */
    fun logIn(newAppUserID: String, callback: LogInCallback) {
        // Any id is accepted here, a blank one included, whereas the SDK answers a blank id with
        // an error.
        val created = newAppUserID != appUserID
        appUserID = newAppUserID
        val info = customerInfo()
        onMain { callback.onReceived(info, created) }
    }

    fun getOfferings(listener: ReceiveOfferingsCallback) {
        val offerings = standInOfferings ?: defaultOfferings()
        onMain { listener.onReceived(offerings) }
    }

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        val info = customerInfo()
        onMain { callback.onReceived(info) }
    }

    /** Nothing was bought through this stand-in, so a restore finds what getCustomerInfo finds. */
    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        val info = customerInfo()
        onMain { callback.onReceived(info) }
    }

    /** No store is reachable: every purchase ends unpaid, reported as an error (not a cancel). */
    fun purchase(purchaseParams: PurchaseParams, callback: PurchaseCallback) {
        val error = PurchasesError(
            PurchasesErrorCode.PurchaseNotAllowedError,
            "Purchases are not available here (no Play billing service)"
        )
        onMain { callback.onError(error, false) }
    }

    private fun customerInfo(): CustomerInfo = standInCustomerInfo ?: unpaidCustomerInfo(appUserID)

    companion object {
        // Every anonymous customer shares this one fixed id, whereas the SDK generates a random
        // $RCAnonymousID: id.
        private const val ANONYMOUS_ID = "\$RCAnonymousID:stand-in"

        @Volatile
        private var instance: Purchases? = null

        @Volatile
        private var standInOfferings: Offerings? = null

        @Volatile
        private var standInCustomerInfo: CustomerInfo? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        @JvmStatic
        val isConfigured: Boolean
            get() = instance != null

        // Only appUserID is read from the configuration, and the API key and other settings are
        // ignored; the SDK needs the key to reach RevenueCat.
        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration.appUserID ?: ANONYMOUS_ID).also { instance = it }

        /** For tests: the offerings getOfferings answers with; null restores the built-in ones. */
        @JvmStatic
        fun setStandInOfferings(offerings: Offerings?) {
            standInOfferings = offerings
        }

        /** For tests: the customer getCustomerInfo and restorePurchases answer with; null is unpaid. */
        @JvmStatic
        fun setStandInCustomerInfo(customerInfo: CustomerInfo?) {
            standInCustomerInfo = customerInfo
        }

        /** For tests: forget the configured instance and every answer set above. */
        @JvmStatic
        fun resetStandIn() {
            instance = null
            standInOfferings = null
            standInCustomerInfo = null
        }

        private fun unpaidCustomerInfo(appUserID: String): CustomerInfo {
            val now = Date()
            return CustomerInfo(
                EntitlementInfos(emptyMap()),
                emptyMap(),
                emptyMap(),
                now,
                3,
                now,
                appUserID,
                null,
                null,
                JSONObject().put(
                    "subscriber",
                    JSONObject()
                        .put("original_app_user_id", appUserID)
                        .put("subscriptions", JSONObject())
                        .put("non_subscriptions", JSONObject())
                        .put("entitlements", JSONObject())
                ),
            )
        }

        @OptIn(InternalRevenueCatAPI::class)
        private fun defaultOfferings(): Offerings {
            val offeringId = "default"
            val monthly = StandInStoreProduct(TestStoreProduct(
                "monthly_subscription",
                "Monthly",
                "Monthly subscription",
                "Full access, billed every month",
                Price("$4.99", 4_990_000L, "USD"),
                Period(1, Period.Unit.MONTH, "P1M"),
                null,
                null,
            ))
            val annual = StandInStoreProduct(TestStoreProduct(
                "annual_subscription",
                "Annual",
                "Annual subscription",
                "Full access, billed every year",
                Price("$49.99", 49_990_000L, "USD"),
                Period(1, Period.Unit.YEAR, "P1Y"),
                null,
                null,
            ))
            val offering = Offering(
                offeringId,
                "Stand-in offering",
                emptyMap(),
                listOf(
                    Package("\$rc_monthly", PackageType.MONTHLY, monthly, offeringId),
                    Package("\$rc_annual", PackageType.ANNUAL, annual, offeringId),
                ),
            )
            return Offerings(offering, mapOf(offeringId to offering))
        }

        private fun onMain(block: () -> Unit) {
            Handler(Looper.getMainLooper()).post(block)
        }
    }
}

/**
 * A TestStoreProduct whose default option is one of its own subscription options (the served
 * TestStoreProduct builds new option objects on every read), as a Play product's is.
 */
private class StandInStoreProduct(private val base: StoreProduct) : StoreProduct by base {
    override val subscriptionOptions: SubscriptionOptions? = base.subscriptionOptions

    override val defaultOption: SubscriptionOption? =
        subscriptionOptions?.let { it.defaultOffer ?: it.basePlan ?: it.firstOrNull() }

    @Deprecated("Replaced with copyWithPresentedOfferingContext")
    override fun copyWithOfferingId(offeringId: String): StoreProduct =
        StandInStoreProduct(base.copyWithOfferingId(offeringId))

    override fun copyWithPresentedOfferingContext(presentedOfferingContext: PresentedOfferingContext?): StoreProduct =
        StandInStoreProduct(base.copyWithPresentedOfferingContext(presentedOfferingContext))
}

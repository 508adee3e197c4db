package com.bravevan.payment.billing.revenuecat

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.LogInCallback
import javax.inject.Inject

/**
 * Names the RevenueCat customer by the app's own user id. RevenueCat is configured only when the
 * affiliate has an API key (RevenuecatRepository.initRevenueCat); until then nothing is sent.
 */
class RevenueCatService @Inject constructor() {

    /**
     * Check this before logIn: Purchases.sharedInstance throws while RevenueCat is not configured.
     */
    val isConfigured: Boolean
        get() = Purchases.isConfigured

    /**
     * Logs RevenueCat in as [appUserId]. [onSuccess] gets true when RevenueCat made a new
     * customer for the id, false when it already knew it; [onError] gets RevenueCat's message.
     */
    fun logIn(appUserId: String, onError: (String) -> Unit, onSuccess: (Boolean) -> Unit) {
        Purchases.sharedInstance.logIn(appUserId, object : LogInCallback {
            // customerInfo is dropped; only whether the customer is new is passed on.
            override fun onReceived(customerInfo: CustomerInfo, created: Boolean) = onSuccess(created)

            override fun onError(error: PurchasesError) = onError(error.message)
        })
    }
}

/*
 * Builds a PurchaseTransaction from a Play Billing Purchase or a RevenueCat StoreTransaction and
 * delivers it as a single value through a cold Flow. The product id comes from the first active
 * entitlement in CustomerInfo, not from either purchase object. The auth token comes from the
 * SharedPrefsStore behind the WorkRequestStore. A Purchase takes priority over a StoreTransaction,
 * and with neither, the flow emits null.
 */
package app.subscription

import app.billing.PurchaseTransaction
import app.preferences.SharedPrefsStore
import app.work.WorkRequestStore
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class RevenuecatTransactionProcessor {

    fun convertPurchaseToTransaction(customerInfo: CustomerInfo, purchase: Purchase?, userContext: WorkRequestStore, productDetails: StoreTransaction?): Flow<PurchaseTransaction?> = channelFlow {
        val productId = customerInfo.entitlements.active.values.first().productIdentifier
        // The cast requires target to be a SharedPrefsStore; any other type throws
        // ClassCastException when the flow is collected.
        val prefs = userContext.target as SharedPrefsStore
        val transaction = when {
            purchase != null -> { val token = prefs.getAuth0IdToken()
                PurchaseTransaction(
                developerPayload = purchase.developerPayload,
                orderId = purchase.orderId,
                packageName = purchase.packageName,
                purchaseTime = purchase.purchaseTime,
                purchaseState = purchase.getPurchaseState(),
                purchaseToken = purchase.getPurchaseToken(),
                isAutoRenewing = purchase.isAutoRenewing,
                signature = purchase.getSignature(),
                authToken = token,
                productId = productId
                ) }
            // This path uses a fixed payload and package name, takes the purchase state enum's
            // ordinal, and turns a null isAutoRenewing into false.
            productDetails != null -> { val token = prefs.getAuth0IdToken()
                PurchaseTransaction(
                developerPayload = "",
                orderId = productDetails.orderId,
                packageName = "com.example.app",
                purchaseTime = productDetails.purchaseTime,
                purchaseState = productDetails.purchaseState.ordinal,
                purchaseToken= productDetails.purchaseToken,
                isAutoRenewing = productDetails.isAutoRenewing == true,
                signature = productDetails.signature,
                authToken = token,
                productId = productId
                ) }
            else -> null
        }
        // The block runs only on collection, so each collector triggers one build and one send.
        send(transaction)
    }
}

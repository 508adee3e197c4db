/*
 * Immutable record of one purchase's fields; only purchaseState, autoRenewing, userToken and
 * productId are required, and aid has a default.
 */
package app.billing

data class PurchaseTransaction(
    val developerPayload: String?,
    val orderId: String?,
    val packageName: String?,
    val purchaseTime: Long?,
    val purchaseState: Int,
    val purchaseToken: String?,
    val autoRenewing: Boolean,
    val signature: String?,
    val userToken: String,
    val aid: String = "YOUR_AID",
    val productId: String,
)

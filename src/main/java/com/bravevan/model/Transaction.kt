package com.bravevan.model

/**
 * A store purchase, with what Piano needs to verify it.
 */
data class Transaction(
    val developerPayload: String?,
    val orderId: String?,
    val packageName: String?,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseToken: String,
    val signature: String?,
    val autoRenewing: Boolean,
    val pianoToken: String,
    val pianoAid: String,
    val productId: String,
)

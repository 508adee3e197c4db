package com.bravevan.domain.model.gift

/**
 * The answer to opening a gift link: success unlocks the article until expiresOn.
 */
data class RedeemedGift(
    val success: Boolean,
    val expiresOn: String? = null,
)

package com.bravevan.domain.model.gift

/**
 * A gift link created for an article: id goes into the shared link; giftsLeft counts what the
 * user may still give this period.
 */
data class Gift(
    val success: Boolean,
    val id: String? = null,
    val giftsLeft: Int = 0,
    val expiresOn: String? = null,
    val reason: String? = null,
)

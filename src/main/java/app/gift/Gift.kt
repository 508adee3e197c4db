/*
 * Immutable gift result; only success is non-null.
 */
package app.gift

data class Gift(
    val success: Boolean,
    val id: String?,
    val giftsLeft: Int?,
    val expiresOn: String?,
    val giftCreated: String?,
    val timesUsed: String?,
    val reason: String?
)

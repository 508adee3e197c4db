/*
 * Pairs each claim case with its raw string value.
 */
package com.bravevan.data.restructure.commands

enum class AuthClaimSuffix(val rawValue: String) {
    /**
     * Raw values are slash-separated paths under a shared claims prefix.
     */
    InternalId("claims/internal_id"), PendingDeletion("claims/deletion")
}

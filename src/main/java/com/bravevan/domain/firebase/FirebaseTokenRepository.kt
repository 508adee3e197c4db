package com.bravevan.domain.firebase

/**
 * Registers the device's push token with the app's servers, and removes it.
 */
interface FirebaseTokenRepository {
    /**
     * Returns nothing, so callers cannot tell whether registration succeeded.
     */
    fun addToken()

    /** auth0Delete: also detach the token from the signed-in user. */
    fun removeToken(auth0Delete: Boolean = false)
}

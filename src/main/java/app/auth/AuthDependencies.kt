/*
 * Bundles the Auth0 client config, preference store and credential store handed to auth callbacks.
 */
package app.auth

import app.preferences.SharedPrefsStore

class AuthDependencies(
    val auth0Client: ClientConfig,
    val prefs: SharedPrefsStore,
    val tokenStore: CredentialsStore
)

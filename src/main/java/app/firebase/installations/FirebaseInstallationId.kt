/*
 * Holds an installation ID and an auth token, either of which may be null.
 */
package app.firebase.installations

data class FirebaseInstallationId(val fid: String?, val authToken: String?)

/*
 * Error for a missing internet connection, tagged with the affected section URL.
 */
package com.sydalor.core

class NetworkConnectionError(
    val sectionUrl: String
) : Error() {
    override val message: String = "No internet connection detected."
}

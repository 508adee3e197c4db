/*
 * Error for an unfilled ad request; the message embeds location's string form.
 */
package com.sydalor.core

class NoFillError(
    val sectionUrl: String,
    val location: Any
) : Error() {
    override val message: String = "No fill for ad request at $location"
}

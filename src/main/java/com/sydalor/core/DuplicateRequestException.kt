/*
 * Exception carrying the section URL and ad location of a request flagged as duplicate, both
 * embedded in its message.
 */
package com.sydalor.core

internal class DuplicateRequestException(
    val sectionUrl: String,
    val location: Any
) : Exception() {

    override val message: String =
        "Duplicate request detected. Cancelling request for ad at location '$location' in section '$sectionUrl'"
}

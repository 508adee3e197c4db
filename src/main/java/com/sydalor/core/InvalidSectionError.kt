/*
 * Extends Error, not Exception, so catch blocks for Exception miss it; raised when a successful
 * response held no section for the URL.
 */
package com.sydalor.core

class InvalidSectionError(
    val sectionUrl: String
) : Error() {
    override val message: String =
        """The ad request was successful but no section was found for '$sectionUrl'. Please check that you have the correct section URL and/or contact a representative at help@vendor.example."""
}

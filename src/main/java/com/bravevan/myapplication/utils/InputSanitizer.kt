package com.bravevan.myapplication.utils

/**
 * Cleans the affiliate values UrlsImpl puts into ad unit paths.
 */
interface InputSanitizer {
    /**
     * Never returns null, even for a null input.
     */
    fun sanitizeInput(input: String?): String
}

/*
 * Wraps a server reply's status, body stream and headers, and detects JSON content.
 */
package app.network2

import java.io.InputStream
import java.util.Locale
import java.util.TreeMap

data class ServerResponse(
    val statusCode: Int,
    val body: InputStream,
    val headers: TreeMap<String, List<String>>
) {
    fun isJsonContent(): Boolean {
        // Lowercasing keys lets any casing of Content-Type match; a missing header yields false.
        val sanitizedHeaders =
            headers.mapKeys { it.key.lowercase(Locale.getDefault()) }

        return sanitizedHeaders["content-type"]
            ?.any { it.contains("application/json", ignoreCase = true) } == true
    }
}

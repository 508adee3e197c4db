/*
 * Holds an integer status code and an optional message string.
 */
package com.sydalor.core

class CoreResponse(
    val statusCode: Int,
    val message: String?
)

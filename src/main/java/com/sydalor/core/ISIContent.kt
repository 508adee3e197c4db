/*
 * Wraps one content string in a data class that kotlinx.serialization can encode and decode.
 */
package com.sydalor.core

import kotlinx.serialization.Serializable

@Serializable
data class ISIContent(val content: String)

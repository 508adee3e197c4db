/*
 * Serializable settings whose randomize flag is false when the key is absent.
 */
package com.bravevan.survey.model

import kotlinx.serialization.Serializable

@Serializable
data class Options(
    val randomize: Boolean = false
)

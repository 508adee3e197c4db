/*
 * Serializable pair of a question string and a boolean visibility flag.
 */
package com.bravevan.survey.model

import kotlinx.serialization.Serializable

@Serializable
data class VisibilityChanges(
    val question: String,
    val visible: Boolean
)

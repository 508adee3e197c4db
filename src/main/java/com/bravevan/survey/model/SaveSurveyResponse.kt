/*
 * Carries a status string and a list of question visibility changes.
 */
package com.bravevan.survey.model

import kotlinx.serialization.Serializable

@Serializable
data class SaveSurveyResponse(
    val status: String,
    val questionVisibilityChanges: List<VisibilityChanges>,
)

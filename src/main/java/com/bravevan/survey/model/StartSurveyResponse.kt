/*
 * Bundles a Response, a status string and a list of survey questions.
 */
package com.bravevan.survey.model

import kotlinx.serialization.Serializable

@Serializable
data class StartSurveyResponse(
    val response: Response,
    val status: String,
    val surveyQuestions: List<SurveyQuestion>,
)

package com.bravevan.domain.model.firebase

import kotlinx.serialization.Serializable

/**
 * The survey a campaign starts: its id and version on the survey service.
 */
@Serializable
data class SurveyData(
    val surveyId: String? = null,
    val versionId: String? = null,
)

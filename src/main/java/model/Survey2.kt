package model

/**
 * The survey a campaign sheet reports on: which survey, from which campaign and session.
 */
data class Survey2(
    val surveyId: String? = null,
    val campaignId: String? = null,
    val sessionId: String? = null,
    val campaignName: String? = null
)

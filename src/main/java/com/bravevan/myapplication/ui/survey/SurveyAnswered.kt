package com.bravevan.myapplication.ui.survey

/**
 * An answer sent, for analytics: the survey and version, the question and the option chosen.
 */
data class SurveyAnswered(
    val surveyId: String,
    val versionId: String,
    val questionText: String,
    val selectedOption: String,
)

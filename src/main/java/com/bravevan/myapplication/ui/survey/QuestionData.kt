package com.bravevan.myapplication.ui.survey

import com.bravevan.survey.model.OptionSurvey

/**
 * One question to show: its text, its options and the id of the survey it belongs to.
 */
data class QuestionData(
    val question: String?,
    val options: List<OptionSurvey>,
    val surveyId: String,
)

/*
 * Holds one question's text, its options and its survey's id.
 */
package app.survey

import com.bravevan.survey.model.OptionSurvey

data class QuestionData(
    val questionText: String,
    val list: List<OptionSurvey>,
    val surveyId: String,
)

package com.bravevan.myapplication.ui.survey

/**
 * The answer given to the question on screen: the question id, the answer (text, or the stub of a
 * chosen option) and, for multiple choice, whether the option is now checked.
 */
data class SurveyAnswer(
    val questionId: String? = null,
    val answer: Any? = null,
    val status: Boolean = false
)

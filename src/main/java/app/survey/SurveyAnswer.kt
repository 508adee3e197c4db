/*
 * The latest answer a row reported. Every field has a default, which gives an empty starting
 * value.
 */
package app.survey

data class SurveyAnswer(
    val questionId: String? = null,
    val answer: String? = null,
    val status: Boolean = false
)

/*
 * Text-row callback. It sets selectedPosition and publishes the typed value as a SurveyAnswer
 * whose status stays false.
 */
package app.survey

class TextSelectionRef(
    private val adapter: SurveyOptionsAdapter,
) : Function3<String, String, Int, Unit> {

    override fun invoke(qId: String, value: String, position: Int) {
        adapter.selectedPosition = position
        adapter.answerState.value =
           SurveyAnswer(
               questionId = qId,
               answer = value
           )
    }
}

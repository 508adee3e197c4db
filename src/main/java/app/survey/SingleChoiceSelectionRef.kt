/*
 * Row callback for single-choice options: stores the chosen position and publishes the answer,
 * with status left false.
 */
package app.survey

class SingleChoiceSelectionRef(
    private val adapter: SurveyOptionsAdapter,
) : Function3<String, String, Int, Unit> {
    override fun invoke(qId: String, value: String, position: Int) {
        adapter.selectedPosition = position
        adapter.answerState.value = SurveyAnswer(
            questionId = qId,
            answer = value
        )
    }

}

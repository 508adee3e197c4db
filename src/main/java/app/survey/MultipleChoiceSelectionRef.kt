/*
 * Callback handed to each multiple-choice row. It records the row position, adds or drops the
 * value in checkedOptions according to status, and publishes a SurveyAnswer that keeps that
 * status.
 */
package app.survey

class MultipleChoiceSelectionRef(
    private val adapter: SurveyOptionsAdapter,
) : Function4<String, String, Boolean, Int, Unit>{

    override fun invoke(qId: String, value: String, status: Boolean, position: Int) {
        adapter.selectedPosition = position
        if (status) adapter.checkedOptions.add(value) else adapter.checkedOptions.remove(value)
        adapter.answerState.value =
            SurveyAnswer(
                questionId = qId,
                answer = value,
                status = status
            )
    }
}

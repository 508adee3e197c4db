package callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.bravevan.myapplication.ui.survey.QuestionData
import com.bravevan.myapplication.ui.survey.SurveyFragment

/**
 * A fragment's event handler; kind 5 is the survey sheet's: it shows the question the view
 * model publishes, with its options, and offers Submit instead of Next on the last question.
 */
class FragmentEventFunction(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Every kind takes the else branch. value must be QuestionData and target a
        // SurveyFragment, or the casts throw ClassCastException.
        when (kind) {
            else -> {
                val question = value as QuestionData
                val fragment = target as SurveyFragment
                val binding = fragment.binding
                binding.questionText.text = question.question.orEmpty()
                // The adapter is set only for the first question; later questions just submit new
                // options.
                if (binding.optionsList.adapter == null) {
                    binding.optionsList.adapter = fragment.surveyState
                }
                fragment.surveyState.submitList(question.options)
                val last = fragment.surveyViewModel.hasNext()
                // A true result from hasNext hides Next and shows Submit; false does the opposite.
                binding.nextButton.visibility = if (last) View.GONE else View.VISIBLE
                binding.submitButton.visibility = if (last) View.VISIBLE else View.GONE
            }
        }
    }
}

/*
 * Drives the survey option list. Each OptionSurvey's type picks a single-choice, multiple-choice
 * or text row, and each new holder gets a selection callback wrapping this adapter. Those
 * callbacks write selectedPosition, checkedOptions and answerState, and observers collect answers
 * to get the latest SurveyAnswer. selectedPosition goes to every bind, and submitList resets it
 * together with checkedOptions, so a new question starts with nothing chosen.
 */
package app.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.ItemSurveyMultipleChoiceBinding
import com.bravevan.myapplication.databinding.ItemSurveySingleChoiceBinding
import com.bravevan.myapplication.databinding.ItemSurveyTextBinding
import com.bravevan.survey.model.OptionSurvey
import com.bravevan.survey.model.SurveyType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import viewholders.BindingHolder
import viewholders.MultipleChoiceViewHolder
import viewholders.SingleChoiceViewHolder
import viewholders.TextAnswerViewHolder

class SurveyOptionsAdapter : ListAdapter<OptionSurvey, RecyclerView.ViewHolder>(
    OptionSurveyDiffCallback()
) {

    /**
     * -1 means no row is chosen. The row callbacks overwrite it with the clicked position, and it
     * is passed to each holder at bind time.
     */
    var selectedPosition: Int = -1

    /**
     * Ids of the ticked multiple-choice options, so a reused row shows its own option's tick.
     */
    val checkedOptions = mutableSetOf<String>()

    /**
     * Starts as an all-null answer with status false. StateFlow emits only when the new value
     * differs by equals, so reporting the same answer twice in a row emits once.
     */
    val answerState = MutableStateFlow(SurveyAnswer())
    /**
     * Read-only view for observers. Although typed nullable, it starts from the non-null empty
     * answer above.
     */
    val answers: StateFlow<SurveyAnswer?> =
        answerState.asStateFlow()

    /**
     * The option's type doubles as the view type. It must equal a SurveyType ordinal to get a
     * choice row; any other value gets the text row in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingHolder).bind(
            item = getItem(position), selectedPosition = selectedPosition
        )
    }

    /**
     * Each branch inflates a row without attaching it to the parent, so RecyclerView can attach it
     * later. Each holder receives its own callback object, and every callback wraps this same
     * adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SurveyType.SINGLE_CHOICES.ordinal -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_survey_single_choice, parent, false)
                // The lookup result is unused. It fails fast with the resource name when the
                // inflated layout lacks the view, and the check box and edit text branches below
                // do the same.
                val button = ViewBindings.findChildViewById<AppCompatRadioButton>(itemView, R.id.radioButton)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + itemView.resources.getResourceName(R.id.radioButton)
                    )
                // The root is cast to ConstraintLayout, so each row layout's root must be one.
                SingleChoiceViewHolder(ItemSurveySingleChoiceBinding.bind(itemView as ConstraintLayout), SingleChoiceSelectionRef(this))
            }

            SurveyType.MULTIPLE_CHOICES.ordinal -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_survey_multiple_choice, parent, false)
                val box = ViewBindings.findChildViewById<AppCompatCheckBox>(itemView, R.id.checkBox)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + itemView.resources.getResourceName(R.id.checkBox)
                    )
                MultipleChoiceViewHolder(ItemSurveyMultipleChoiceBinding.bind(itemView as ConstraintLayout), MultipleChoiceSelectionRef(this))
            }

            else -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_survey_text, parent, false)
                val text = ViewBindings.findChildViewById<AppCompatEditText>(itemView, R.id.editText)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + itemView.resources.getResourceName(R.id.editText)
                    )
                TextAnswerViewHolder(ItemSurveyTextBinding.bind(itemView as ConstraintLayout), TextSelectionRef(this))
            }
        }
    }

    /**
     * With null or with a new list, the selection state is cleared right after handing the list to
     * ListAdapter. Rows bound after the diff commits therefore see -1 and an empty set.
     */
    override fun submitList(list: List<OptionSurvey>?) {
        super.submitList(list)
        selectedPosition = -1
        checkedOptions.clear()
    }
}

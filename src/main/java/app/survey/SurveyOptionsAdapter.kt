package app.survey

import Tc.i_2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bravevan.survey.model.OptionSurvey
import com.bravevan.survey.model.SurveyType
import com.google.android.gms.internal.ads.Gx
import com.google.android.gms.internal.ads.Vv
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import viewholders.BindingHolder
import viewholders.MultipleChoiceViewHolder
import viewholders.SingleChoiceViewHolder
import viewholders.TextAnswerViewHolder

/**
 * Renders survey options as single choice, multiple choice or text rows, and exposes the latest
 * answer as a flow.
 */
class SurveyOptionsAdapter : ListAdapter<OptionSurvey, RecyclerView.ViewHolder>(
    OptionSurveyDiffCallback()
) {

    /**
     * -1 means no row selected; it is passed into every bind.
     */
    var selectedPosition: Int = -1

    /**
     * Starts as an empty SurveyAnswer, so collectors get that value before any selection.
     */
    val answerState = MutableStateFlow(SurveyAnswer())
    val answers: StateFlow<SurveyAnswer?> =
        answerState.asStateFlow()

    override fun getItemViewType(position: Int): Int {
        // type holds a SurveyType ordinal and is matched in onCreateViewHolder.
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingHolder).bind(
            item = getItem(position), selectedPosition = selectedPosition
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SurveyType.SINGLE_CHOICES.ordinal -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(2131558660, parent, false)
                // A missing child view fails fast with its resource name, not later in bind.
                val button = ViewBindings.findChildViewById<AppCompatRadioButton>(itemView, 2131362620)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + itemView.resources.getResourceName(2131362620)
                    )
                SingleChoiceViewHolder(Gx(itemView as ConstraintLayout, button), SingleChoiceSelectionRef(this))
            }

            SurveyType.MULTIPLE_CHOICES.ordinal -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(2131558659, parent, false)
                val box = ViewBindings.findChildViewById<AppCompatCheckBox>(itemView, 2131362038)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + itemView.resources.getResourceName(2131362038)
                    )
                MultipleChoiceViewHolder(Vv(itemView as ConstraintLayout, box), MultipleChoiceSelectionRef(this))
            }

            else -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(2131558658, parent, false)
                val text = ViewBindings.findChildViewById<AppCompatEditText>(itemView, 2131362057)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + itemView.resources.getResourceName(2131362057)
                    )
                TextAnswerViewHolder(i_2(itemView as ConstraintLayout, text), TextSelectionRef(this))
            }
        }
    }

    /**
     * Selection is cleared when a new list arrives. Rows already bound keep their old state until
     * rebound.
     */
    override fun submitList(list: List<OptionSurvey>?) {
        super.submitList(list)
        selectedPosition = -1
    }
}

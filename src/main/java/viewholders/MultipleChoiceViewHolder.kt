/*
 * Binds one survey option to a checkbox and reports each user toggle through onChecked with the
 * option's linkId, its _id, the new state and the holder's current row.
 */
package viewholders

import app.survey.SurveyOptionsAdapter
import com.bravevan.myapplication.databinding.ItemSurveyMultipleChoiceBinding
import com.bravevan.survey.model.OptionSurvey

/**
 * One choice of a multiple-choice question. Each tick or untick reports (question id, option id,
 * checked, row).
 */
class MultipleChoiceViewHolder(
    private val binding: ItemSurveyMultipleChoiceBinding,
    private val onChecked: (String, String, Boolean, Int) -> Unit,
) : BindingHolder(binding.root) {

    override fun bind(item: OptionSurvey, selectedPosition: Int) {
        // Drops the listener left by the previous bind first, so setting isChecked below does not
        // report a change for the recycled row.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.text = item.stubText
        binding.checkBox.isChecked = (bindingAdapter as? SurveyOptionsAdapter)?.checkedOptions?.contains(item._id) == true
        binding.checkBox.setOnCheckedChangeListener { _, checked ->
            onChecked(item.linkId, item._id, checked, bindingAdapterPosition)
        }
    }
}

package viewholders

import com.bravevan.myapplication.databinding.ItemSurveySingleChoiceBinding
import com.bravevan.survey.model.OptionSurvey

/**
 * One choice of a single-choice question. Picking it reports (question id, option id, row) and
 * redraws the list so that only this row stays checked.
 */
class SingleChoiceViewHolder(
    private val binding: ItemSurveySingleChoiceBinding,
    private val onSelected: (String, String, Int) -> Unit,
) : BindingHolder(binding.root) {

    override fun bind(item: OptionSurvey, selectedPosition: Int) {
        // Cleared so setting isChecked below fires no listener left over from the previous option.
        binding.radioButton.setOnCheckedChangeListener(null)
        binding.radioButton.text = item.stubText
        // Only the row whose position equals selectedPosition is drawn checked.
        binding.radioButton.isChecked = selectedPosition == bindingAdapterPosition
        binding.radioButton.setOnClickListener {
            onSelected(item.linkId, item._id, bindingAdapterPosition)
            // Redraws every row, so the previously checked row rebinds unchecked.
            bindingAdapter?.notifyDataSetChanged()
        }
    }
}

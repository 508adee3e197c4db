/*
 * Binds a comment question's answer field: the hint shows the question text, and each edit is
 * reported with the holder's current adapter position.
 */
package viewholders

import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import com.bravevan.myapplication.databinding.ItemSurveyTextBinding
import com.bravevan.survey.model.OptionSurvey

/**
 * The answer field of a comment question (the option stands for the question itself). Each edit
 * reports (question id, text, row).
 */
class TextAnswerViewHolder(
    private val binding: ItemSurveyTextBinding,
    private val onText: (String, String, Int) -> Unit,
) : BindingHolder(binding.root) {

    private var watcher: TextWatcher? = null

    override fun bind(item: OptionSurvey, selectedPosition: Int) {
        binding.editText.hint = item.question
        // The old watcher is removed first, and the new one is attached after setText, so neither
        // the clearing nor later edits report under the previous item's id.
        watcher?.let { binding.editText.removeTextChangedListener(it) }
        binding.editText.setText("")
        watcher = binding.editText.doAfterTextChanged { text ->
            onText(item._id, text?.toString().orEmpty(), bindingAdapterPosition)
        }
    }
}

/*
 * Lets ListAdapter match options across list updates. Both checks compare only _id, so options
 * with equal ids count as the same item with unchanged contents.
 */
package app.survey

import androidx.recyclerview.widget.DiffUtil
import com.bravevan.survey.model.OptionSurvey

class OptionSurveyDiffCallback : DiffUtil.ItemCallback<OptionSurvey>() {
    override fun areItemsTheSame(
        oldItem: OptionSurvey,
        newItem: OptionSurvey
    ): Boolean {
        return oldItem._id == newItem._id
    }
    override fun areContentsTheSame(
        oldItem: OptionSurvey,
        newItem: OptionSurvey
    ): Boolean {
        return oldItem._id == newItem._id
    }
}

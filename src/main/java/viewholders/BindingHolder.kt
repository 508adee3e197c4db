package viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.survey.model.OptionSurvey

/**
 * A row of the survey options list: shows one option, checked when it is the selected row.
 */
abstract class BindingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * selectedPosition is the adapter row that is checked. Holders that show no single selection
     * may ignore it.
     */
    abstract fun bind(item: OptionSurvey, selectedPosition: Int)
}

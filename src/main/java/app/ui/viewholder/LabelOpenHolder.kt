/*
 * Binds a fixed row whose TextView always shows the action_open_labe_manager string, read through
 * the row's context, with row clicks going to a SurveyDismissClickListener built with this holder
 * and 1.
 */
package app.ui.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.R
import app.debug.adapter.SurveyDismissClickListener
import app.navigation3.StoryDetailsViewModel
import app.setting.item.SettingsItem
import com.google.android.gms.internal.ads.F5

class LabelOpenHolder(val binding: F5, val open: StoryDetailsViewModel) :
    BaseHolder(binding.a as ConstraintLayout) {
    /**
     * The item is not read, so every row bound here looks the same.
     */
    override fun bind(item: SettingsItem) {
        (binding.b as TextView).text =
            (binding.a as ConstraintLayout).context.getString(R.string.action_open_labe_manager)
        (binding.a as ConstraintLayout).setOnClickListener(SurveyDismissClickListener(this, 1))
    }
}

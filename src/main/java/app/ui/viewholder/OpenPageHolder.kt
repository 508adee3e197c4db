/*
 * Binds a fixed row whose TextView shows the action_open_interest_manager string, read through the
 * row's context, and sends row clicks to a SurveyOutroClickListener built with this holder and 1.
 */
package app.ui.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.R
import app.debug.adapter.SurveyOutroClickListener
import app.setting.item.SettingsItem
import app.ui.feed.InterestScreenFactory
import com.google.android.gms.internal.ads.F5

class OpenPageHolder(val binding: F5, val open: InterestScreenFactory) :
    BaseHolder(binding.a as ConstraintLayout) {

    /**
     * The item is ignored, so every row bound here looks the same.
     */
    override fun bind(item: SettingsItem) {
        (binding.b as TextView).text = (binding.a as ConstraintLayout).context.getString(R.string.action_open_interest_manager)
        (binding.a as ConstraintLayout).setOnClickListener(SurveyOutroClickListener(this, 1))
    }
}

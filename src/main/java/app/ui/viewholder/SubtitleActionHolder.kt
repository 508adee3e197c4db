/*
 * Shows a LinkItem's text in the row label and sends row clicks to a SurveySubmitClickListener
 * built with this holder and 1.
 */
package app.ui.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.debug.adapter.SurveySubmitClickListener
import app.setting.item.LinkItem
import app.setting.item.SettingsItem
import app.ui.handlers.DebugSettingsAction
import rows.TextRowBinding

class SubtitleActionHolder(val binding: TextRowBinding, val changeAction: DebugSettingsAction) :
    BaseHolder(binding.root as ConstraintLayout) {
    /**
     * Throws ClassCastException if the item is not a LinkItem.
     */
    override fun bind(item: SettingsItem) {
        (binding.label as TextView).text = (item as LinkItem).text
        (binding.root as ConstraintLayout).setOnClickListener(SurveySubmitClickListener(this, 1))
    }
}

/*
 * Shows a section header's title in the row label and sends row clicks to an
 * ActionRowClickListener built with this holder and 1.
 */
package app.ui.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.debug.adapter.ActionRowClickListener
import app.setting.item.SectionHeaderItem
import app.setting.item.SettingsItem
import app.ui.stories2.RetryClickListener
import rows.TextRowBinding

class ActionRowHolder(val binding: TextRowBinding, val changeAction : RetryClickListener) :
    BaseHolder(binding.root as ConstraintLayout) {

    /**
     * Throws ClassCastException unless the item is a SectionHeaderItem.
     */
    override fun bind(item: SettingsItem) {
        (binding.label as TextView).text = (item as SectionHeaderItem).title
        (binding.root as ConstraintLayout).setOnClickListener(ActionRowClickListener(this, 1))
    }
}

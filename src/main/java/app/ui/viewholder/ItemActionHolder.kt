/*
 * Shows an InfoItem's text in the row label and sends row clicks to a DebugActionClickListener
 * built with this holder and 2.
 */
package app.ui.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.debug.adapter.DebugActionClickListener
import app.setting.item.InfoItem
import app.setting.item.SettingsItem
import fragments.ActionDispatcher
import rows.TextRowBinding

class ItemActionHolder(val binding: TextRowBinding, val changeAction: ActionDispatcher) :
    BaseHolder(binding.root as ConstraintLayout) {
    /**
     * Any item other than an InfoItem throws ClassCastException here.
     */
    override fun bind(item: SettingsItem) {
        (binding.label as TextView).text = (item as InfoItem).text
        (binding.root as ConstraintLayout).setOnClickListener(DebugActionClickListener(this, 2))
    }

}

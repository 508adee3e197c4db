/*
 * Puts a SimpleTextItem's text into the row label; no click handling is set, and other item types
 * throw ClassCastException.
 */
package app.ui.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.setting.item.SettingsItem
import app.setting.item.SimpleTextItem
import labels.LabelBinding

class SimpleTextHolder(val binding: LabelBinding) : BaseHolder(binding.root as ConstraintLayout) {

    override fun bind(item: SettingsItem) {
        (binding.label as TextView).text = (item as SimpleTextItem).text
    }
}

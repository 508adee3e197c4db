/*
 * Shows a PairTextItem as one label line, with its first and second values joined by a single
 * space.
 */
package app.ui.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.setting.item.PairTextItem
import app.setting.item.SettingsItem
import database.DatabaseHolder

class PairTextHolder(val binding: DatabaseHolder) : BaseHolder(binding.root as ConstraintLayout) {
    override fun bind(item: SettingsItem) {
        (binding.label as TextView).apply {
            with(item as PairTextItem) {
                // For first "Font" and second "Large", the label reads "Font Large".
                text = "$first $second"
            }
        }

    }
}

/*
 * Binds a clickable row that shows no item data: bind ignores the item and only sends row clicks
 * to a ClickActionListener built with this holder and 2.
 */
package app.ui.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import app.setting.item.SettingsItem
import app.ui.bottomsheet.ClickActionListener
import fragments.SupplierDispatcher
import id.ClickRowBinding

class ClickActionHolder(val binding: ClickRowBinding, val changeAction: SupplierDispatcher) :
    BaseHolder(binding.root as ConstraintLayout) {
    override fun bind(item: SettingsItem) {
        (binding.root as ConstraintLayout).setOnClickListener(ClickActionListener(this, 2))
    }
}

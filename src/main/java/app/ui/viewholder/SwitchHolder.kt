package app.ui.viewholder

import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import app.setting.item.SettingsItem
import app.setting.item.SwitchItem
import switchrow.SwitchRowBinding
import toggles.ToggleChangeAction

class SwitchHolder(val binding: SwitchRowBinding, val changeAction: ToggleChangeAction) : BaseHolder(binding.root as ConstraintLayout) {
    override fun bind(item: SettingsItem) {
        (binding.toggle as Switch).text = (item as SwitchItem).title
        (binding.toggle as Switch).apply {
            // The listener left from the previous item is cleared before isChecked is set, so on
            // rebind it cannot fire and write this state into that item.
            setOnCheckedChangeListener(null)
            isChecked = item.enabled
            // The listener writes the new state back into the item before calling changeAction, so
            // the action sees the updated enabled value.
            setOnCheckedChangeListener { compoundButton, checked ->
                item.enabled = checked
                changeAction(item)
            }
        }
    }
}

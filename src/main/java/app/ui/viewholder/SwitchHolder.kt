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
            // isChecked is set before the listener is attached, so on rebind the listener left
            // from the previous item can fire and write this state into that item.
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

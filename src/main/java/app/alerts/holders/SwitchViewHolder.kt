package app.alerts.holders

import androidx.recyclerview.widget.RecyclerView
import app.alerts.InterestSwitchListener
import com.bravevan.myapplication.ui.interest.list.CustomItem
import com.google.android.gms.internal.ads.HV

/** A switch row (sports exclusion, email delivery): a change is handed to [clickOnSwitch]. */
class SwitchViewHolder(
    private val binding: HV,
    private val clickOnSwitch: InterestSwitchListener,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: CustomItem.TextSwitch) {
        binding.title.text = item.text
        // Holders are reused: the listener is cleared before the row's state is set, so setting
        // it sends nothing.
        binding.switchView.setOnCheckedChangeListener(null)
        binding.switchView.isChecked = item.isActivated
        // Captures this bind's item, so a change reports the type of the row currently shown, with
        // its new state.
        binding.switchView.setOnCheckedChangeListener { _, checked -> clickOnSwitch(item.type, checked) }
    }
}

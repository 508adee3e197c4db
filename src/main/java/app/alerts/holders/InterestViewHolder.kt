package app.alerts.holders

import androidx.recyclerview.widget.RecyclerView
import app.interests.InterestClickListener
import app.widgets.InterestItemBinding
import com.bravevan.myapplication.ui.interest.list.CustomItem

/**
 * A custom alert row: its name and a button showing whether it is followed. A tap shows the
 * button loading and hands the alert to [onToggle].
 */
class InterestViewHolder(
    val binding: InterestItemBinding,
    val onToggle: InterestClickListener,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: CustomItem.TextButton) {
        binding.title.text = item.alert.name
        with(binding.toggleButton) {
            // Reset on every bind, because a reused holder may still show another row's spinner.
            loading = false
            activatedState = item.alert.isActivated
            setOnClickListener {
                // Stays on until the list rebinds this row; nothing here turns it off.
                loading = true
                onToggle(item.alert)
            }
        }
    }
}

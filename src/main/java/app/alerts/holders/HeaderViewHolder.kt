package app.alerts.holders

import androidx.recyclerview.widget.RecyclerView
import com.bravevan.myapplication.ui.interest.list.CustomItem
import com.google.android.gms.internal.ads.Nk_2

/** A paragraph of explanatory text in the custom alerts list. */
class HeaderViewHolder(private val binding: Nk_2) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: CustomItem.LongText) {
        // Set on every bind, so a reused holder never shows the previous paragraph.
        binding.text.text = item.text
    }
}

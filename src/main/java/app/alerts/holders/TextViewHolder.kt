package app.alerts.holders

import androidx.recyclerview.widget.RecyclerView
import app.views.TextItemBinding
import com.bravevan.myapplication.ui.interest.list.CustomItem

/** A section header of the custom alerts list. */
class TextViewHolder(private val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: CustomItem.Header) {
        // Set on every bind, so a reused holder shows the current header.
        binding.text.text = item.text
    }
}

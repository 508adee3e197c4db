package app.notifications

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ModalClickListener
import com.bravevan.myapplication.ui.interest.list.CustomItem

/**
 * A notifications row: a tap on it runs [onItemClick] (see ModalClickListener's other kind).
 */
class NotificationsViewHolder(
    itemView: View,
    val onItemClick: () -> Unit,
) : RecyclerView.ViewHolder(itemView) {
    /** The custom alerts list's notifications-off warning. */
    fun bind(item: CustomItem.NotificationDisabled) {
        // Kind 1 of ModalClickListener handles this row's tap. Each bind replaces the previous
        // listener; it never adds a second one.
        itemView.setOnClickListener(ModalClickListener(this, 1))
    }
}

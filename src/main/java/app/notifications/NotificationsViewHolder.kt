package app.notifications

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A notifications row: a tap on it runs [onItemClick] (see ModalClickListener's other kind).
 */
class NotificationsViewHolder(
    itemView: View,
    val onItemClick: () -> Unit,
) : RecyclerView.ViewHolder(itemView)

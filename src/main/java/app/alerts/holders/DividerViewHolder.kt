package app.alerts.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The line between two rows of a card of alerts. */
class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view)

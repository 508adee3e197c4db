package app.alerts.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The bottom edge of a card of alerts. */
class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

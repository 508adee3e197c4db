package app.alerts.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The top edge of a card of alerts. */
class SpacerTwoViewHolder(view: View) : RecyclerView.ViewHolder(view)

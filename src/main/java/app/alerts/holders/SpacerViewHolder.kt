package app.alerts.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A blank spacer between groups of the custom alerts list. */
class SpacerViewHolder(view: View) : RecyclerView.ViewHolder(view)

package app.debug.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A debug row that resets a stored debug value; its option buttons hand [resetOption] the option
 * they stand for (1 selects the reset, 2 dismisses it).
 */
class ResetDebugViewHolder(view: View, val resetOption: (Long) -> Unit) : RecyclerView.ViewHolder(view)

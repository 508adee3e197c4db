package app.debug.adapter

import android.view.View
import app.debug.items.DebugItem

/**
 * Debug row with no content, used where a layout needs a spacer.
 */
class BlankViewHolder(view: View) : DebugItemViewHolder(view) {

    /**
     * Intentionally empty: there is nothing to bind.
     */
    override fun bind(item: DebugItem) {
    }
}

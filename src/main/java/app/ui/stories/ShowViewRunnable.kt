package app.ui.stories

import android.view.View

// Runnable to make the holder's item view visible
class ShowViewRunnable(
    val view: View,
    val holder: AdViewHolder
) :
    Runnable {
    /**
     * Runs once, before the ad view's first draw.
     */
    override fun run() {
        holder.itemView.visibility = View.VISIBLE
    }
}

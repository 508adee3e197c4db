/*
 * A row that displays nothing: bind does no work, so the view shows only its layout.
 */
package app.debug.adapter

import android.view.View
import com.bravevan.myapplication.ui.debug.debugList.DebugItem
import com.bravevan.myapplication.ui.debug.debugList.viewholder.BaseFeedViewHolder

class BlankViewHolder(view: View) : BaseFeedViewHolder(view) {

    override fun bind(item: DebugItem) {
    }
}

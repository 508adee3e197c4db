/*
 * A row whose open button calls the openTrial callback passed in at construction, whichever
 * DebugItem is bound.
 */
package app.debug.adapter

import com.bravevan.myapplication.ui.debug.debugList.DebugItem
import com.bravevan.myapplication.ui.debug.debugList.viewholder.BaseFeedViewHolder
import app.subscription.OpenTrialBinding

class OpenTrialViewHolder(
    private val binding: OpenTrialBinding,
    private val openTrial: () -> Unit
) : BaseFeedViewHolder(binding.root) {

    override fun bind(debugItem: DebugItem) {
        binding.openButton.setOnClickListener {
            openTrial.invoke()
        }
    }
}

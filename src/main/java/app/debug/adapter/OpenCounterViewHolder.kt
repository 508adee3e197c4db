/*
 * A row whose open button runs the openCounter callback given at construction. The action is the
 * same whatever DebugItem is bound, and each bind replaces the previous listener.
 */
package app.debug.adapter

import com.bravevan.myapplication.ui.debug.debugList.DebugItem
import com.bravevan.myapplication.ui.debug.debugList.viewholder.BaseFeedViewHolder
import app.stories.viewholders.CounterButtonBinding

class OpenCounterViewHolder(
    private val binding: CounterButtonBinding,
    private val openCounter: () -> Unit
) : BaseFeedViewHolder(binding.root) {

    override fun bind(debugItem: DebugItem) {
        binding.openButton.setOnClickListener {
            openCounter.invoke()
        }
    }
}

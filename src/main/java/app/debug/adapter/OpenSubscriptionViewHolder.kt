/*
 * Wires the open button to openSubscriptionView on every bind, whatever the item. The callback is
 * a public property, so code holding this holder can also invoke it directly.
 */
package app.debug.adapter

import com.bravevan.myapplication.ui.debug.debugList.DebugItem
import com.bravevan.myapplication.ui.debug.debugList.viewholder.BaseFeedViewHolder
import app.subscription.OpenSubscriptionBinding

class OpenSubscriptionViewHolder(
    private val binding: OpenSubscriptionBinding,
    val openSubscriptionView: () -> Unit
) : BaseFeedViewHolder(binding.root) {

    override fun bind(debugItem: DebugItem) {
        binding.openButton.setOnClickListener {
            openSubscriptionView.invoke()
        }
    }
}

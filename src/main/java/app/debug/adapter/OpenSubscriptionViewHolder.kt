package app.debug.adapter

import app.debug.items.DebugItem
import app.subscription.OpenSubscriptionBinding
import app.ui.handlers.FragmentAction

class OpenSubscriptionViewHolder(
    private val binding: OpenSubscriptionBinding,
    private val openSubscriptionView: FragmentAction
) : DebugItemViewHolder(binding.root) {

    /**
     * Attaches the subscription opener; the bound item is not used.
     */
    override fun bind(debugItem: DebugItem) {
        binding.openButton.setOnClickListener {
            openSubscriptionView.invoke()
        }
    }
}

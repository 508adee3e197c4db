package app.debug.adapter

import app.debug.items.DebugItem
import app.subscription.OpenTrialBinding
import app.ui.actions.OpenTrialAction

class OpenTrialViewHolder(
    private val binding: OpenTrialBinding,
    private val openTrial: OpenTrialAction
) : DebugItemViewHolder(binding.root) {

    /**
     * Attaches the trial opener; the bound item is not used.
     */
    override fun bind(debugItem: DebugItem) {
        binding.openButton.setOnClickListener {
            openTrial.invoke()
        }
    }
}

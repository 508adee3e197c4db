package app.debug.adapter

import app.debug.items.DebugItem
import app.stories.viewholders.CounterButtonBinding
import app.ui.handlers.DialogFactory

class OpenCounterViewHolder(
    private val binding: CounterButtonBinding,
    private val openCounter: DialogFactory
) : DebugItemViewHolder(binding.root) {

    /**
     * Attaches the counter dialog opener; the bound item is not used.
     */
    override fun bind(debugItem: DebugItem) {
        binding.openButton.setOnClickListener {
            openCounter.invoke()
        }
    }
}

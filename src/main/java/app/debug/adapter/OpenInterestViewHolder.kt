package app.debug.adapter

import app.debug.items.DebugItem
import app.interest.OpenInterestBinding
import app.news.readitlater.FragmentInvoker

/**
 * Debug row whose button opens the interest view through the injected invoker.
 */
class OpenInterestViewHolder(
    private val binding: OpenInterestBinding,
    private val openInterestView: FragmentInvoker
) : DebugItemViewHolder(binding.root) {

    /**
     * The bound item is ignored; every bind only re-attaches the same click listener.
     */
    override fun bind(debugItem: DebugItem) {
        binding.openButton.setOnClickListener {
            openInterestView.invoke()
        }
    }
}

/*
 * Binds an open button that passes the bound DebugItem to DebugUiFunction on click. Unlike the
 * other open rows, the action therefore receives the item that was tapped.
 */
package app.debug.adapter

import androidx.appcompat.widget.AppCompatButton
import app.campaign.DebugButtonBinding
import app.debug.items.DebugItem
import app.xmlorder.DebugUiFunction

class OpenDebugButtonViewHolder(
    private val binding: DebugButtonBinding,
    private val openDebugItem: DebugUiFunction
) : DebugItemViewHolder(binding.root) {

    override fun bind(debugItem: DebugItem) {
        (binding.openButton as AppCompatButton).setOnClickListener {
            openDebugItem.invoke(debugItem)
        }
    }
}

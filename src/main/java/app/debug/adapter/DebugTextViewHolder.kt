/*
 * Shows a TextItem's text in a text row. Binding any other DebugItem type throws
 * ClassCastException.
 */
package app.debug.adapter

import app.debug.items.DebugItem
import app.inapp.state.TextItem
import app.stories.viewholders.ErrorViewBinding

class DebugTextViewHolder(private val binding: ErrorViewBinding) :
    DebugItemViewHolder(binding.root) {

    override fun bind(debugItem: DebugItem) {
        binding.textView.text = (debugItem as TextItem).text
    }
}

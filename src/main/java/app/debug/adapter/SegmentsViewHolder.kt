/*
 * Shows an OptionsItem's options as their toString text. The copy button uses
 * CopySegmentsClickListener, which reads that text back through the public binding.
 */
package app.debug.adapter

import app.debug.items.DebugItem
import app.inapp.state.OptionsItem
import app.ui.binding.ActionDialogBinding

class SegmentsViewHolder(
    val binding: ActionDialogBinding
) : DebugItemViewHolder(binding.root) {

    override fun bind(debugItem: DebugItem) {
        binding.segmentsText.text = (debugItem as OptionsItem).options.toString()
        binding.copyButton.setOnClickListener(CopySegmentsClickListener(this))
    }
}

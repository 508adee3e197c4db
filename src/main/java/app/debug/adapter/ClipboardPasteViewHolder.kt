/*
 * Wires an edit text to copy events and editor actions, and on a copy event replaces the field's
 * contents with the clipboard's first item. In bind the holder registers itself as the
 * cut/copy/paste listener and wraps itself in a DebugEditorActionListener, so onCopy runs only
 * after bind.
 */
package app.debug.adapter

import android.content.ClipboardManager
import android.content.Context
import app.inapp.state.State
import app.ui.binding.EditTextBinding
import app.ui.handlers.FragmentCallback
import com.bravevan.myapplication.utils.customview.CutCopyPasteEditText

internal class ClipboardPasteViewHolder(val binding: EditTextBinding, val openAction: FragmentCallback) : DebugItemViewHolder(binding.root),
    CutCopyPasteEditText.OnCutCopyPasteListener {
    // Puts the first clipboard item into the edit text.
    override fun onCopy() {
        val clipboard = binding.root.context.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager?
        if (clipboard?.hasPrimaryClip() == true) {
            val clipData = clipboard.primaryClip
            if (clipData != null) {
                // coerceToText turns an item that is not plain text, such as a URI or intent, into
                // text instead of failing.
                val text = clipData.getItemAt(0).coerceToText(
                    binding.root.context
                ).toString()
                binding.editText.setText(text)
            }
        }
    }

    override fun bind(debugItem: State) {
        // The bound item is not read; each bind only re-registers the same two listeners.
        binding.editText.setOnCutCopyPasteListener(this)
        binding.editText.setOnEditorActionListener(
            DebugEditorActionListener(this)
        )
    }
}

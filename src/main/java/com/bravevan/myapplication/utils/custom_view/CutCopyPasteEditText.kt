/*
 * An EditText that tells one optional listener, set through setOnCutCopyPasteListener, when the
 * user copies from the text context menu.
 */
package com.bravevan.myapplication.utils.custom_view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class CutCopyPasteEditText(
    context: Context?,
    attrs: AttributeSet?,
) : AppCompatEditText(context!!, attrs) {

    interface OnCutCopyPasteListener {
        fun onCutCopyPaste()
    }

    private var listener: OnCutCopyPasteListener? = null

    /**
     * The menu action runs first, so the listener sees text after the copy. Only copy notifies the
     * listener; paste and every other id stay silent, and super's result is returned unchanged.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        val result = super.onTextContextMenuItem(id)

        when (id) {
            android.R.id.copy -> listener?.onCutCopyPaste()
            android.R.id.paste -> Unit
        }
        return result
    }

    fun setOnCutCopyPasteListener(listener: OnCutCopyPasteListener?) {
        this.listener = listener
    }
}

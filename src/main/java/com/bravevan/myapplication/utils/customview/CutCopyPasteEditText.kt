/*
 * An EditText that tells an optional listener when the user picks Copy from the text context menu,
 * after the normal copy has already run.
 */
package com.bravevan.myapplication.utils.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class CutCopyPasteEditText(context: Context, atts: AttributeSet?) :
    AppCompatEditText(context, atts) {

    var onCutCopyPasteListener: OnCutCopyPasteListener? = null

    interface OnCutCopyPasteListener {
        fun onCopy()
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // The super call goes first, so the copy is finished before onCopy fires. Its result is
        // passed back unchanged, and any other menu id gets no callback.
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.copy -> onCutCopyPasteListener?.onCopy()
        }
        return consumed
    }
}

package com.bravevan.myapplication.ui.debug.debugList.viewholder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.myapplication.ui.debug.debugList.DebugItem

/**
 * A row of the developer screen's list: binds one [DebugItem] and can copy a value it shows.
 */
abstract class BaseFeedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: DebugItem)

    /**
     * Replaces whatever is on the clipboard. "debug" is only the clip's label; the copied content
     * is text.
     */
    fun copyToClipboard(context: Context, text: CharSequence?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("debug", text))
    }
}

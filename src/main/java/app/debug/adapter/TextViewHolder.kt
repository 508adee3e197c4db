/*
 * Shows a TitleItem's title in the binding's title view, cast to TextView. Any other item type
 * throws ClassCastException.
 */
package app.debug.adapter

import android.widget.TextView
import app.debug.items.DebugItem
import app.inapp.state.TitleItem
import app.di.DispatchWrapper

class TextViewHolder(private val binding: DispatchWrapper) :
    DebugItemViewHolder(binding.root) {

    override fun bind(item: DebugItem) {
        (binding.titleView as TextView).text = (item as TitleItem).title
    }
}

/*
 * A row whose open button runs the openInterestView callback given at construction. The item has
 * no effect, and each bind replaces the button's previous click listener.
 */
package app.debug.adapter

import com.bravevan.myapplication.ui.debug.debugList.DebugItem
import com.bravevan.myapplication.ui.debug.debugList.viewholder.BaseFeedViewHolder
import app.interest.OpenInterestBinding

class OpenInterestViewHolder(
    private val binding: OpenInterestBinding,
    private val openInterestView: () -> Unit
) : BaseFeedViewHolder(binding.root) {

    override fun bind(debugItem: DebugItem) {
        binding.openButton.setOnClickListener {
            openInterestView.invoke()
        }
    }
}

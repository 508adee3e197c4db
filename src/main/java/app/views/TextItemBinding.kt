package app.views

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the custom alerts section header row, whose root is its TextView. The adapter
 * passes false as the third argument, which the row does not read.
 */
class TextItemBinding(
    private val rootView: TextView,
    val text: TextView,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : ViewBinding {
    /**
     * Returns rootView, which for this row is the header TextView itself.
     */
    override fun getRoot(): View = rootView
}

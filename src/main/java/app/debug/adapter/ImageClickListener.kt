package app.debug.adapter

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Click on a close image. Kind 2 (the only one the tree uses) is the no-gift-left sheet
 * (NoMoreGiftFragment, a bottom-sheet dialog fragment), which it dismisses.
 */
class ImageClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Unchecked cast: for kind 2, target must be a DialogFragment; other kinds do nothing.
            2 -> (target as DialogFragment).dismiss()
        }
    }
}

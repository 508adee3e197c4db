/*
 * Runs when the dialog appears. It sizes the Material bottom sheet from the activity's display
 * metrics, asks for a new layout, and then sets the expanded state.
 */
package app.debug

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.View
import com.bravevan.myapplication.ui.debug.fragments.InterestFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.R

/**
 * Expands the bottom sheet of [InterestFragment] to almost the full screen height once shown.
 */
class InterestSheetShowListener(private val fragment: InterestFragment) :
    DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        // The !! throws NullPointerException if the dialog holds no view with the library's bottom
        // sheet id when it is shown.
        val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
        val behaviour = BottomSheetBehavior.from(bottomSheetInternal)
        val layoutParams = bottomSheetInternal.layoutParams
        val displayMetrics = DisplayMetrics()
        fragment.requireActivity()
            .windowManager
            .defaultDisplay
            .getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        if (layoutParams != null) {
            // Leaves 100 pixels of screen uncovered, so on a 2000-pixel-tall display the sheet
            // becomes 1900 pixels tall.
            layoutParams.height = screenHeight - 100
        }
        bottomSheetInternal.layoutParams = layoutParams
        bottomSheetInternal.requestLayout()
        // Opens the sheet fully instead of at its collapsed peek height.
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

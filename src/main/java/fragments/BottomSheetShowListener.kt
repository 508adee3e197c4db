/*
 * Forces a bottom sheet dialog to open fully expanded when it is shown, rather than in its peek
 * state.
 */
package fragments

import android.content.DialogInterface
import android.view.View
import com.bravevan.myapplication.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val d = dialog as BottomSheetDialog
        // The !! throws if the dialog has no design_bottom_sheet view.
        val bs = d.findViewById<View>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from<View>(bs)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

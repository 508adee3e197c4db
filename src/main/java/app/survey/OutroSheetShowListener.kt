/*
 * When a BottomSheetDialog is shown, gives its sheet a near full-screen minimum height and expands
 * it. Any other dialog type fails at the cast, and a missing design_bottom_sheet view fails at the
 * !!.
 */
package app.survey

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class OutroSheetShowListener: DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)

        // This is the screen height minus 300 raw pixels, not dp, so a 2400-pixel display gives
        // 2100.
        bottomSheet.minimumHeight = Resources.getSystem().displayMetrics.heightPixels.minus(300)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

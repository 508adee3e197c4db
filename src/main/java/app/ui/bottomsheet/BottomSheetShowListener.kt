/*
 * When the dialog is shown, forces the bottom sheet fully open and nearly as tall as the screen.
 */
package app.ui.bottomsheet

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.bravevan.myapplication.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val d = di as BottomSheetDialog
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
        // The !! throws NullPointerException when the dialog lacks a design_bottom_sheet view.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // Takes the system display height minus 300 px; for example, 2400 becomes 2100.
        bottomSheet.minimumHeight = Resources.getSystem().displayMetrics.heightPixels - 300
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

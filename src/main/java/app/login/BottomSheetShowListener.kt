/*
 * Resizes a Material bottom sheet dialog when it is shown and opens it fully expanded. The
 * fragment is used only to reach its activity's window manager, so it must be attached when the
 * dialog shows, or requireActivity throws.
 */
package app.login

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import com.bravevan.myapplication.ui.login.LoginScreenFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetShowListener(val fragment: LoginScreenFragment) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast is unchecked, so attaching this listener to any other dialog type throws
        // ClassCastException.
        val dialog = di as BottomSheetDialog

        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!

        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        val layoutParams: ViewGroup.LayoutParams? = bottomSheet.layoutParams
        val windowManager = fragment.requireActivity().windowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics( displayMetrics )
        val height: Int = displayMetrics.heightPixels
        // Leaves a 100-pixel gap above the sheet: a 2400-pixel display gives 2300.
        val maxHeight: Int = height - 100
        if ( layoutParams != null )
            layoutParams.height = maxHeight
        bottomSheet.layoutParams = layoutParams
        bottomSheet.requestLayout()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

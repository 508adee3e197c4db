/*
 * When the dialog shows, resizes its Material bottom sheet to the display height minus 300 pixels
 * and opens it fully expanded.
 */
package app.ui.notification

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.View
import com.google.android.material.R
import com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val fragment: NotificationCampaignFragment
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast assumes the listener is attached to a BottomSheetDialog, and the !! below
        // assumes the standard design_bottom_sheet view is present.
        val dialog = di as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet)
        val behavior =
            BottomSheetBehavior.from(bottomSheet!!)
        val layoutParams = bottomSheet.layoutParams
        // GET DEVICE HEIGHT
        val displayMetrics = DisplayMetrics()
        // Fills displayMetrics from the fragment dialog's window. If any link in the chain is
        // null, heightPixels keeps its default of 0.
        fragment.requireDialog().window
            ?.windowManager
            ?.defaultDisplay
            ?.getMetrics(displayMetrics)

        var offset = 300
        // APPLY BOTTOM SHEET SIZE OFFSET
        if (layoutParams != null) {
            // Example: a display 2,400 pixels tall gives a sheet 2,100 pixels tall.
            layoutParams.height = displayMetrics.heightPixels - offset
        }
        bottomSheet.layoutParams = layoutParams
        bottomSheet.requestLayout()

        // The sheet is set to expanded after the resize, so it opens at the new full height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}

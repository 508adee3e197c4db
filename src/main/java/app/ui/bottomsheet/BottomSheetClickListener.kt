/*
 * Routes a bottom-sheet click to one of two actions. Kind 0 forwards it to the trial sheet's view
 * model, and any other kind shares the debug content.
 */
package app.ui.bottomsheet

import android.view.View
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.campaign.trial.TrialBottomSheetFragment
import com.bravevan.myapplication.ui.debug.fragments.DebugShareFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import debugshare.DebugShareArgs
import app.util3.shareLink

class BottomSheetClickListener(
    val bottomSheet: BottomSheetDialogFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            (bottomSheet as TrialBottomSheetFragment).viewModel.onActionClicked()
        } else {
            val fragment = bottomSheet as DebugShareFragment
            // Shares the content from the navigation args with the share subject string, with
            // analytics tracking turned off.
            shareLink(fragment.requireContext(), (fragment.args.value as DebugShareArgs).shareContent,
                fragment.getString(R.string.share_subject), analyticsTracker = false, analytics = "")
        }
    }
}

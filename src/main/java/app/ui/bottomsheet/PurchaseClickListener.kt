/*
 * Handles purchase-style clicks. Kind 0 buys the bound product from the trial sheet and records
 * analytics, and any other kind hands the payload to a debug action holder.
 */
package app.ui.bottomsheet

import android.view.View
import billing.ProductDetails
import com.bravevan.myapplication.ui.campaign.trial.TrialBottomSheetFragment
import debuglist.DebugActionHolder
import debugmodel.DebugAction
import java.util.Date

class PurchaseClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            val fragment = target as TrialBottomSheetFragment
            fragment.viewModel.billing.purchase((payload as ProductDetails).productId)
            // The purchase starts first. Analytics run only when a campaign is already loaded,
            // using an empty name when analyticsName is null.
            val campaign = (fragment.campaignViewModel.value as TrialCampaignViewModel).campaignLiveData.value
            if (campaign != null) {
                fragment.analytics.track(fragment.requireActivity(), campaign.analyticsName ?: "", campaign.analyticsId, Date())
            }
        } else {
            (target as DebugActionHolder).actionClick.invoke(payload as DebugAction)
        }
    }
}

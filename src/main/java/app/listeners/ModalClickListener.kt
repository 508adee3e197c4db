/*
 * Handles taps for two targets: kind 0 records campaign dismissal analytics and dismisses a modal
 * message fragment, and any other kind runs the notification view holder's onItemClick.
 */
package app.listeners

import android.view.View
import com.bravevan.myapplication.ui.firebas_messages.ModalMessageFragment
import app.notifications.NotificationsViewHolder

class ModalClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> with(target as ModalMessageFragment) {
                // The event is tracked before dismiss runs.
                viewModel.dismissCampaignAnalytics(requireActivity(), message.campaignMetadata.campaignId)
                dismiss()
            }
            else -> (target as NotificationsViewHolder).onItemClick.invoke()
        }
    }
}

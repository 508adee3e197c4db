/*
 * Handles taps for two targets: kind 0 acts on a banner message fragment's action URL, and any
 * other kind passes target, as s5.l_2, to u5.b.a.
 */
package app.listeners

import android.view.View
import android.webkit.URLUtil
import app.util3.navigationHolder
import com.bravevan.myapplication.ui.firebas_messages.BannerMessageFragment

class BannerClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> with(target as BannerMessageFragment) {
                val data = message.action
                val deepLinkUrl = data?.actionUrl
                if (deepLinkUrl != null) {
                    // A URL passing isValidUrl opens directly; anything else counts as an in-app
                    // deep link, tracked and flagged with dismissHandled before handleDeepLink.
                    // Both paths dismiss, while a null actionUrl leaves the banner open.
                    if (URLUtil.isValidUrl(deepLinkUrl)) {
                        navigationHolder.openUrl(deepLinkUrl)
                    } else {
                        viewModel.trackCampaignDisplay(message.metadata.campaignId, requireActivity())
                        dismissHandled = true
                        viewModel.handleDeepLink(deepLinkUrl)
                    }
                    dismiss()
                }
            }
            else -> u5.b.a(target as s5.l_2)
        }
    }
}

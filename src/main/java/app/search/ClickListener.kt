/*
 * Handles clicks for two screens, chosen by kind. Kind 0 sends an empty action to the search
 * screen's view model. Any other kind treats the fragment as a modal message: a valid web URL
 * opens in the browser through the navigation activity. Any other non-null action URL is reported
 * to campaign analytics and then passed to getCampaign.
 */
package app.search

import android.view.View
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import com.bravevan.myapplication.ui.articles.feeds.search.SearchAction
import com.bravevan.myapplication.ui.articles.feeds.search.SearchFragment
import com.bravevan.myapplication.ui.firebas_messages.ModalMessageFragment
import com.bravevan.myapplication.ui.navigation.NavActivity

class ClickListener(private val kind: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (fragment as SearchFragment).viewModel.onIntent(SearchAction.EmptyAction)
            else -> {
                val messageFragment = fragment as ModalMessageFragment
                val url = messageFragment.message.action?.actionUrl
                if (url != null) {
                    if (URLUtil.isValidUrl(url)) {
                        (messageFragment.requireActivity() as NavActivity).openInBrowser(url)
                    } else {
                        // Not a web address: report the click and let the activity handle it as a deep link.
                        val mainViewModel = messageFragment.viewModel
                        val activity = messageFragment.requireActivity()
                        mainViewModel.ctaTappedCampaignAnalytics(activity, messageFragment.message.campaignMetadata.campaignId)
                        messageFragment.viewModel.getCampaign(url)
                    }
                }
                // This runs after both URL branches, and also when the action or its URL is null,
                // so every non-zero click closes the modal.
                messageFragment.dismiss()
            }
        }
    }
}

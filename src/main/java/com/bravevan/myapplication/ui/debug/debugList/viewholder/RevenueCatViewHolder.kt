/*
 * View holder for a debug row that fetches the current RevenueCat customer info. It writes the
 * original app user ID, the active subscriptions and the whole info object into three text views.
 * An error leaves the views unchanged.
 */
package com.bravevan.myapplication.ui.debug.debugList.viewholder

import com.bravevan.myapplication.databinding.DebugRevenueCatBinding
import com.bravevan.myapplication.ui.debug.debugList.DebugItem
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith

class RevenueCatViewHolder(val binding: DebugRevenueCatBinding) :
    BaseFeedViewHolder(binding.root) {
    override fun bind(item: DebugItem) {
        // The result comes back asynchronously, so the texts fill in after bind has returned.
        Purchases.sharedInstance.getCustomerInfoWith(
            onSuccess = {
                binding.reveuecatSubscribersText.text = "App user id ${it.originalAppUserId}"
                binding.reveuecatSubscribersText2.text =
                    "Active Subscriptions list ${it.activeSubscriptions}"
                binding.reveuecatSubscribersText3.text =
                    "More details about user subscriptions: $it"
            },
            onError = {

            }
        )
    }
}

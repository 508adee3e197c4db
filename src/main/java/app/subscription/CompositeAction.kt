/*
 * Runs one of three unrelated actions, chosen by the type given at construction, and casts target,
 * argument and the incoming value to whatever that branch expects. A mismatched combination
 * therefore fails with ClassCastException. Type 0 stores RevenueCat offerings and a chosen
 * offering id on the manager, then launches LoadOffersCoroutine to emit them. Type 1 reports a
 * home feed index to analytics and then stores it. Any other type passes the argument string to
 * DomWriter.ignorableWhitespace.
 */
package app.subscription

import app.config2.ConfigProvider
import revenuecat.RevenuecatEvent
import com.bravevan.domain.analytics.utils.HomeFeedPreference
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.revenuecat.purchases.Offerings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import nl.adaptivity.xmlutil.DomWriter
import androidx.compose.runtime.State

class CompositeAction(
    private val type: Int,
    private val target: Any,
    private val argument: Any
) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {
                // RevenuecatOfferManager: stores the offerings and picks the offering to show
                val offerings = obj as Offerings
                val subscriptionManager = target as RevenuecatOfferManager
                subscriptionManager.offerings = offerings.all
                // Login state picks the config key: a logged-in user reads
                // subscriptionOfferingAuthenticated, anyone else reads subscriptionOffering.
                val offeringId = if (subscriptionManager.authRepository.isLoggedIn())
                    ConfigProvider.getDefaultInstance().getString("subscriptionOfferingAuthenticated")
                else
                    ConfigProvider.getDefaultInstance().getString("subscriptionOffering")
                // Without a configured id the current offering is used
                subscriptionManager.selectedOfferingId = if (offeringId.length == 0) offerings.current?.identifier else offeringId
                @Suppress("UNCHECKED_CAST")
                val coroutine = LoadOffersCoroutine(argument as FlowCollector<RevenuecatEvent>, subscriptionManager)
                subscriptionManager.scope.launch {
                    coroutine()
                }
                return
            }
            1 -> {
                // NavActivity: reports the chosen home feed and stores the selection
                val index = obj as Int
                val navActivity = target as NavActivity
                val analytics = navActivity.analytics
                val i = index
                // The index must lie within HomeFeedPreference.entries, otherwise this throws;
                // index 0 maps to the first declared entry.
                val analyticsValue = HomeFeedPreference.entries[i].analyticsValue
                for (tracker in analytics.trackers) {
                    tracker.trackHomeFeedPreference(analyticsValue)
                }
                navActivity.viewModel.selectedHomeFeed.value = index
                return
            }
            else -> {
                (target as DomWriter).ignorableWhitespace(argument as String)
                return
            }
        }
    }
}

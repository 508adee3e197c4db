/*
 * Single-argument callback that, by kind, installs adapters on fragment lists, opens the subscribe
 * dialog, toggles a progress bar or delegates to shared helpers. The debug branch builds a
 * MultiTypeAdapter whose callbacks are all bound to the same DebugFragment, so row actions come
 * back to that fragment, and FragmentUpdateHandler kind 0 later redraws this adapter. Kinds 4 and
 * 5 behave like ComposeActionHandler kinds 2 and 3. Any kind above 5 goes to the survey branch.
 */
package app.ui.handlers

import Hk.j_2
import android.view.View
import android.widget.FrameLayout
import app.alerts.InterestAdapter
import app.di.SubscribeDialogAction
import app.inapp.state.MultiTypeAdapter
import app.news.readitlater.DeleteTrialAction
import app.news.readitlater.FragmentInvoker
import app.offers.SpecialOffer
import app.util3.getNavigationHolder
import app.xmlorder.DebugUiFunction
import app.xmlorder.XmlOrderHandler
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.debug.payment.DebugSubscriptionItemListFragment
import com.bravevan.myapplication.ui.interest.list.InterestSettingListFragment
import com.bravevan.myapplication.ui.survey.SurveyFragment
import dialog.AlertDialogBuilder
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.ContextualSerializer
import net.sydalor.sdk.NativoSDK

class ListSetupHandler(val target: Any, val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p0: Any?): Any? {
        return when (kind) {
            // DebugFragment: builds the adapter of the debug entries
            0 -> {
                val list = p0 as List<*>

                val debugFragment = target as DebugFragment
                val recyclerView = debugFragment.binding.list
                val remoteConfig = debugFragment.remoteConfig
                val prefs = debugFragment.prefs
                val notificationBus = debugFragment.notificationBus
                val affiliateInfo = debugFragment.affiliateInfo

                // Each call replaces the previous adapter, so state held by the old adapter is
                // dropped. The arguments are positional, so their order must match
                // MultiTypeAdapter's constructor.
                recyclerView.adapter = MultiTypeAdapter(
                    remoteConfig,
                    prefs,
                    notificationBus,
                    affiliateInfo,
                    list,
                    DebugUiFunction(debugFragment, 1),
                    DebugActionHandler(debugFragment, 0),
                    DebugItemHandler(debugFragment, 0),
                    XmlOrderHandler(debugFragment, 1),
                    DebugToggleHandler(debugFragment, 0),
                    DebugInputHandler(debugFragment, 0),
                    j_2(debugFragment, 1),
                    DeleteTrialAction(debugFragment, 2),
                    FragmentInvoker(1, debugFragment),
                    DebugResultHandler(debugFragment, 0),
                    FragmentCallbackHandler(0, debugFragment),
                    LazyActionHandler(0, debugFragment),
                    DebugEventHandler(debugFragment, 0)
                )
                Unit
            }

            // DebugSubscriptionItemListFragment: opens the subscribe dialog for the offer
            1 -> {
                val offer = p0 as SpecialOffer
                val holder = (target as DebugSubscriptionItemListFragment).getNavigationHolder()
                val productId = offer.productId
                // Only the product id is forwarded, and the second argument of
                // SubscribeDialogAction is always null here.
                holder.navigator.navigate(SubscribeDialogAction(productId, null))
                Unit
            }

            // InterestSettingListFragment: shows the interests
            2 -> {
                val list = p0 as List<*>?
                val interestFragment = target as InterestSettingListFragment

                // The list is shown and the empty view hidden before the adapter is built, so a
                // null list makes list!! throw NullPointerException after the views have already
                // switched.
                interestFragment.binding.recyclerView.visibility = View.VISIBLE
                interestFragment.binding.emptyView.visibility = View.GONE

                val recyclerView = interestFragment.binding.recyclerView
                // The three click callbacks are read from the fragment when the adapter is built,
                // so the adapter keeps the values they had at that moment.
                recyclerView.adapter =
                    InterestAdapter(
                        list!!,
                        interestFragment.onNotificationsClick,
                        interestFragment.onInterestClick,
                        interestFragment.onSwitchClick
                    )
                Unit
            }
            3 -> ContextualSerializer.b(target as ContextualSerializer<*>, p0 as ClassSerialDescriptorBuilder)

            // Clears the Nativo ads of the container
            4 -> {
                val container = p0 as FrameLayout
                NativoSDK.clearAds(target as String, container)
                Unit
            }

            // Dismisses the dialog
            5 -> {
                p0 as AlertDialogBuilder
                (target as AlertDialogBuilder).dismiss()
                Unit
            }

            // SurveyFragment: toggles the progress bar
            else -> {
                val flag = p0 as Boolean
                val surveyFragment = target as SurveyFragment
                if (flag) {
                    // INVISIBLE keeps the bar's layout space, unlike GONE, so surrounding views do
                    // not shift when it toggles.
                    surveyFragment.binding.progressBar.visibility = View.VISIBLE
                } else {
                    surveyFragment.binding.progressBar.visibility = View.INVISIBLE
                }
                Unit
            }
        }
    }
}

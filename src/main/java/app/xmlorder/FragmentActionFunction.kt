/*
 * Bundles one-argument callbacks chosen by kind. Kind 0 tests an XML order node against a
 * BooleanArray, kind 1 opens a subscription entry, kind 2 forwards to the polymorphic serializer
 * with a descriptor builder, and any other kind closes the survey dialog.
 */
package app.xmlorder

import com.bravevan.myapplication.ui.debug.payment.DebugSubscriptionItemListFragment
import com.bravevan.myapplication.ui.survey.SurveyFragment
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import descriptors.DescriptorBuilder
import kotlinx.serialization.PolymorphicSerializer
import navigation.FragmentNav
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode
import subscriptions.SubscriptionEntry

class FragmentActionFunction (
    @JvmField val target: Any?,
    @JvmField val kind: Int
): Function1<Any?, Any?>{
    override fun invoke(p1: Any?): Any? {
        var s: String? = null
        val b1 = target
        when (kind) {
            0 -> {
                val node = p1 as XmlOrderNode
                val index = node.a
                // Applies the same rule as DebugUiFunction kind 0: a true flag at the node's index
                // excludes that node.
                return !(b1 as BooleanArray)[index]
            }
            1 -> {
                val entry = p1 as SubscriptionEntry
                // Only the entry key selects what is opened; the first argument is passed as null.
                FragmentNav.navigatorOf(b1 as DebugSubscriptionItemListFragment).open(null, entry.key)
                return Unit
            }
            2 -> return PolymorphicSerializer.c(b1 as PolymorphicSerializer<*>, p1 as DescriptorBuilder)
            else -> {
                // The dialog is dismissed and any display callbacks notified before analytics, so
                // both happen even when no survey is current.
                val fragment = b1 as SurveyFragment
                fragment.requireDialog().dismiss()
                val callbacks: FirebaseInAppMessagingDisplayCallbacks? = FragmentNav.displayCallbacksOf(fragment)
                if (callbacks != null) {
                    callbacks.c()
                }
                val analytics = fragment.analytics
                val survey = fragment.viewModel.currentSurvey
                if (survey != null) {
                    s = survey.id
                }
                // The close event is reported only when there is a current survey.
                if (s != null) {
                    analytics.onSurveyClosed(s, fragment.surveySource, fragment.viewModel.currentSurvey)
                }
                return Unit
            }
        }
    }
}

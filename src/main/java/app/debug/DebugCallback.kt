/*
 * Sends one callback to one of four kinds of receiver. The integer kind picks how both receiver
 * and argument are cast, and the call then goes to a navigation holder, to the analytics trackers
 * or to a logger. A kind that does not match its receiver or argument types is only found when
 * invoke runs, where the failing cast throws ClassCastException.
 */
package app.debug

import app.analytics2.AnalyticsTracker
import app.logging.MuidLogger
import app.navigation3.BaseActivity
import app.storydetails.StoryDetailFragment
import app.util3.getNavigationHolder
import com.bravevan.myapplication.ui.debug.fragments.DebugShareFragment

// Shared callback; [kind] selects how [receiver] handles the argument
class DebugCallback(
    private val receiver: Any,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Any kind other than 0, 1 or 2 takes the else branch, so kinds 3 and -1 both treat receiver
     * as the MUID manager and arg as the error text.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // DebugShareFragment: Triple<String,String,String>
                val (title, id, category) = arg as Triple<String?, String?, String?>
                (receiver as DebugShareFragment).getNavigationHolder().show(title, id, category)
            }
            1 -> {
                // StoryDetailFragment: String url
                (receiver as StoryDetailFragment).getNavigationHolder().openUrl(arg as String)
            }
            2 -> {
                // BaseActivity: hands the listener to every analytics tracker
                val listener = arg as app.analytics2.AnalyticsListener
                // Every tracker gets the same listener instance. An empty trackers collection
                // changes nothing.
                for (analytic in (receiver as BaseActivity).analytics.trackers) {
                    (analytic as AnalyticsTracker).setListener(listener)
                }
            }
            else -> {
                // MuidManager: String err
                val err = arg as String
                ((receiver as app.analytics.MuidManager).muidLogger as MuidLogger).log("Failed to set RevenueCat MUID due to $err")
            }
        }
    }
}

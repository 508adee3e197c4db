package sectionui

import androidx.lifecycle.Observer
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * Answers a subscribe prompt (from a paywall) by opening the subscription screen, for users who
 * are not subscribed.
 */
class PromptsObserver(private val activity: NavActivity, private val kind: Int) : Observer<Unit> {
    /**
     * Every emission calls openSubscriptionIfNeeded; whether the screen opens is decided there.
     */
    override fun onChanged(value: Unit) {
        activity.openSubscriptionIfNeeded()
    }
}

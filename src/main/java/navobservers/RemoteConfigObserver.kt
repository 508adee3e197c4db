package navobservers

import androidx.lifecycle.Observer
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * When the remote configuration has been updated, hands the current privacy (CCPA) value to the ad
 * SDK again.
 */
class RemoteConfigObserver(private val activity: NavActivity, private val kind: Int) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        // Runs on every update, so the SDK gets the value again even when it has not changed.
        activity.updateCCPA()
    }
}

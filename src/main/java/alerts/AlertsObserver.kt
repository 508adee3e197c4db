package alerts

import androidx.lifecycle.Observer
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * Opens the custom alerts screen when the sections menu asks for it.
 */
class AlertsObserver(private val activity: NavActivity, private val kind: Int) : Observer<Unit> {
    /**
     * The Unit carries nothing; every emission opens the custom alerts screen again.
     */
    override fun onChanged(value: Unit) {
        activity.openCustomAlert()
    }
}

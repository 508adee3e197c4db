package userprefs

import androidx.lifecycle.Observer
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * Opens the user's reading list when the sections menu asks for it.
 */
class UserPreferencesObserver(private val activity: NavActivity, private val kind: Int) : Observer<Unit> {
    /**
     * Every emission navigates again; the Unit value carries nothing.
     */
    override fun onChanged(value: Unit) {
        activity.navigator.goToReadItLaterFragment()
    }
}

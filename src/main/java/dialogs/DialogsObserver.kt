package dialogs

import androidx.lifecycle.Observer
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * Shows the login sheet when a screen asks the user to sign in.
 */
class DialogsObserver(private val activity: NavActivity, private val kind: Int) : Observer<Unit> {
    /**
     * The value carries nothing; every emission shows the sheet again.
     */
    override fun onChanged(value: Unit) {
        activity.navigator.showPostSubLoginBottomSheetDialog()
    }
}

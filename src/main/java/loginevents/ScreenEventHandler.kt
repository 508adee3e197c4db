package loginevents

import androidx.lifecycle.Observer
import com.bravevan.myapplication.ui.login.LoginScreenFragment

/**
 * Closes the login prompt when its view model reports a sign-in or a purchase/restore. [action] is
 * the caller's action index; the prompt passes 2.
 */
class ScreenEventHandler(
    private val fragment: LoginScreenFragment,
    private val action: Int
) : Observer<Unit> {
    /**
     * Unit carries no data, so every emission closes the prompt.
     */
    override fun onChanged(value: Unit) {
        fragment.dismiss()
    }
}

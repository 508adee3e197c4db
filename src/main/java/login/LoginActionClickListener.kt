package login

import android.view.View
import com.bravevan.myapplication.ui.login.LoginScreenFragment

/**
 * Closes the prompt without signing in. [action] is the caller's action index; the prompt only
 * passes 0.
 */
class LoginActionClickListener(
    private val fragment: LoginScreenFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Closes the sheet only. It does not navigate or change sign-in state.
        fragment.dismiss()
    }
}

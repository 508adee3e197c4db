package login

import android.view.View
import androidx.navigation.fragment.findNavController
import app.login.LoginScreenFragmentArgs
import com.bravevan.myapplication.NavigationDirections
import com.bravevan.myapplication.ui.login.LoginScreenFragment

/**
 * Sign-up link: new accounts are made on the same Auth0 page as sign-in, so it opens the Auth0
 * screen for the prompt's loginId as well.
 */
class LoginSecondaryClickListener(private val fragment: LoginScreenFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The same argument rules apply as in LoginClickListener.
        val loginId = LoginScreenFragmentArgs.fromBundle(fragment.requireArguments()).ID
        // Same global action and loginId as LoginClickListener, so sign-up and sign-in reach one
        // screen.
        fragment.findNavController().navigate(NavigationDirections.actionGlobalAuth0(loginId))
    }
}

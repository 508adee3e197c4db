/*
 * On tap, reads the ID argument of the LoginScreenFragment and navigates to the global Auth0
 * destination with it.
 */
package login

import android.view.View
import androidx.navigation.fragment.findNavController
import app.login.LoginScreenFragmentArgs
import com.bravevan.myapplication.NavigationDirections
import com.bravevan.myapplication.ui.login.LoginScreenFragment

/**
 * Starts the Auth0 sign-in screen for the prompt's loginId.
 */
class LoginClickListener(private val fragment: LoginScreenFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // requireArguments throws if the fragment was created without arguments.
        val loginId = LoginScreenFragmentArgs.fromBundle(fragment.requireArguments()).ID
        fragment.findNavController().navigate(NavigationDirections.actionGlobalAuth0(loginId))
    }
}

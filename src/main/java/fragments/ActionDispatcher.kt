/*
 * Runs one of three no-argument actions chosen by tag against a host passed as Any, so each branch
 * casts the host to the type it expects. Tag 0 starts the web login from the Auth0 fragment, tag 1
 * invokes the host as a function, and any other tag builds and shows a confirmation dialog on the
 * settings fragment.
 */
package fragments

import Dl.H_2
import app.dialogs.AlertDialogBuilder
import app.storydetails.DialogButtonAction
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.auth0.Auth0Fragment
import com.bravevan.myapplication.ui.setting.SettingsFragment
import com.auth0.android.provider.WebAuthProvider

class ActionDispatcher(
    private val host: Any,
    private val tag: Int
) : Function0<Any?> {
    /**
     * Always returns Unit, and a host of the wrong type for its tag throws ClassCastException.
     */
    override fun invoke(): Any? {
        when (tag) {
            0 -> {
                val fragment = host as Auth0Fragment
                // The viewModel field holds a Lazy, so its value is read to get the
                // Auth0ViewModel.
                val _auth0 = (fragment.viewModel as Lazy<*>).value as Auth0ViewModel
                val builder = WebAuthProvider.login(_auth0.auth0)
                builder.b()
                builder.start(fragment.k0(), Auth0Fragment.AuthErrorCallback())
                fragment.t0()
            }

            1 -> {
                (host as () -> Any?).invoke()
            }

            else -> {
                val fragment2 = host as SettingsFragment
                val dialog = AlertDialogBuilder(fragment2.requireContext())
                dialog.title(fragment2.requireContext().getString(R.string.
                    SIS_QR_CODE_DOWNLOAD_IN_PROGRESS))
                dialog.message(fragment2.requireContext().getString(R.string.
                    SIS_QR_CODE_DOWNLOAD_CONFIRMATION))
                dialog.positiveButton(R.string.
                    surfaceZoomHelperUtility, DialogButtonAction(1, fragment2, dialog))
                dialog.negativeButton(
                    H_2(
                        dialog,
                        3
                    ))
                Ac.c_2.j(dialog as AlertDialogBuilder, fragment2)
                dialog.show()
            }
        }
        return Unit
    }
}

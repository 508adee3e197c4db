/*
 * Runs one of three one-argument callbacks chosen by tag against a host passed as Any. Tag 0
 * handles a successful login: it notifies every registered login listener, dismisses the dialog
 * held by lazyConfig, then either shows the subscription dialog or closes login. Tag 1 writes the
 * string argument into a debug text field, and other tags delegate to SealedClassSerializer.
 */
package fragments

import app.callbacks.LoginCallback
import app.dialogs.AlertDialogBuilder
import com.bravevan.myapplication.ui.auth0.Auth0Fragment
import com.bravevan.myapplication.ui.debug.fragments.DebugCustomFragment
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class AuthCallbackDispatcher(
    private val host: Any,
    private val tag: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                val fragment = host as Auth0Fragment
                val callbacks = fragment.loginCallbacks
                // navArgs is a Lazy, so its value gives the Auth0FragmentArgs whose ID is passed
                // to each listener.
                val e = (fragment.navArgs as Lazy<*>).value as Auth0FragmentArgs
                val tab = e.ID
                val loginMethod = fragment.k0()
                val iterator = callbacks.listeners.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as LoginCallback).onLoginSuccess(tab, loginMethod)
                }
                val dialog =
                    (fragment.lazyConfig as Lazy<*>).value as AlertDialogBuilder
                dialog.dismiss()
                val viewModel = fragment.subscriptionViewModel
                // The subscription dialog is shown and the repository refreshed only for a
                // logged-in user whose stored SUBSCRIPTION_STATUS is false or absent, since the
                // default is false; otherwise login closes.
                if (viewModel.userService.isLoggedIn() && !viewModel.settingsStore.prefs.getBoolean(
                        "SUBSCRIPTION_STATUS",
                        false
                    )
                ) {
                    fragment.subscriptionDialog.show()
                    fragment.subscriptionViewModel.revenuecatRepository.refresh()
                } else {
                    fragment.closeLogin(false)
                }
            }

            1 -> {
                val callback = p1 as String
                val dialog2 = host as DebugCustomFragment
                dialog2.binding.thirdValueText.text = callback
            }

            else -> {
                val className = p1 as ClassSerialDescriptorBuilder
                return SealedClassSerializer.c(host as SealedClassSerializer<*>, className)
            }
        }
        return Unit
    }
}

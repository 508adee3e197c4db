package com.bravevan.myapplication.ui.auth0

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.bravevan.myapplication.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import fragments.Auth0FragmentArgs
import fragments.BottomSheetShowListener

/**
 * Runs Auth0's web login and shows how the sign-in ended; the result comes back through the
 * repository's callback and reaches this screen as the view model's one-shot events.
 */
@AndroidEntryPoint
class Auth0Fragment : Hilt_Auth0Fragment() {
    private val viewModel: Auth0ViewModel by viewModels()
    private val navArgs: Auth0FragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return inflater.inflate(R.layout.fragment_auth0, group, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The show listener is set before login starts so it is in place before any dialog
        // appears.
        dialog?.setOnShowListener(BottomSheetShowListener())

        // Observers are registered before the login flow starts, so results and errors delivered
        // by the callback are not missed.
        setupOberverLiveData()
        // Setup the WebAuthProvider, using the custom scheme and scope.
        if (bundle == null) {
            WebAuthProvider
                .login(viewModel.auth0)
                .withScheme("advance.auth0")
                .withScope("openid profile email offline_access")
                .start(requireActivity(), viewModel.auth0Repository.authenticationCallback)
        }
    }

    private fun setupOberverLiveData() {
        viewModel.close.observe(viewLifecycleOwner) {
            viewModel.publish()
            onCloseRequested(false)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showDialog(getString(R.string.auth0_error_title), message) { onCloseRequested(true) }
        }
        viewModel.errorMessage2.observe(viewLifecycleOwner) {
            showDialog(
                getString(R.string.auth0_error_title),
                getString(R.string.auth0_account_deleted_message)
            ) { onCloseRequested(true) }
        }
    }

    /**
     * Leaves the login screen, whether or not the user requested the close.
     */
    fun onCloseRequested(byUser: Boolean) {
        findNavController().popBackStack()
    }

    fun showDialog(title: String, message: String, negativeAction: () -> Unit) {
        // The dialog can only be left through its button, which runs negativeAction.
        MaterialDialog(requireContext()).show {
            title(text = title)
            message(text = message)
            cancelable(false)
            negativeButton(R.string.ok) {
                negativeAction()
                dismiss()
            }
        }
    }

    class AuthErrorCallback : Callback<Void?, AuthenticationException> {
        override fun onFailure(error: AuthenticationException) {
        }

        override fun onSuccess(result: Void?) {
        }
    }
}

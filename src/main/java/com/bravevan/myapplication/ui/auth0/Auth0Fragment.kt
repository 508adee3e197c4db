package com.bravevan.myapplication.ui.auth0

import alert.AppAlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import fragments.Auth0FragmentArgs
import fragments.Auth0ViewModel
import auth.BaseAuthFragment
import auth.CloseEventObserver
import auth.DialogActionListener
import auth.DialogMessageObserver
import auth.DialogShowListener
import auth.ErrorMessageObserver
import auth.FragmentDismissListener
import auth.FragmentShowListener
import com.auth0.android.provider.WebAuthProvider
import common.LoginResultObserver
import configuration.ConfigLoader
import di.AppDependencies
import dialogs.bindToActivity
import events.ScreenEvent
import extensions.observe
import options.OptionItem

class Auth0Fragment : BaseAuthFragment() {
    lateinit var dependencies: AppDependencies
    private val viewModel: Auth0ViewModel by viewModels()
    private val navArgs: Auth0FragmentArgs by navArgs()
    /**
     * Config loading is deferred until first access rather than done at construction.
     */
    val lazyConfig = lazy(ConfigLoader(this, 1))

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return inflater.inflate(2131558500, group, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The show listener is set before login starts so it is in place before any dialog
        // appears.
        x0().setOnShowListener(DialogShowListener())

        analyticsManager().apply {
            val code = navArgs.code
            val event = k0()
            return@apply trackers.forEach { it.trackScreen(code, event) }
        }


        // Observers are registered before the login flow starts, so results and errors delivered
        // by the callback are not missed.
        setupOberverLiveData()
        // Setup the WebAuthProvider, using the custom scheme and scope.
        WebAuthProvider
            .login(viewModel.request)
            .withScheme("advance.auth0")
            .withScope("openid profile email offline_access")
            .withParameters(analyticsManager().trackingParameters(k0()))
            .start(k0(), viewModel.loginHandler.callback())
    }

    private fun setupOberverLiveData() {
        observe(this, viewModel.loginResult, LoginResultObserver(this, 1))
        observe(this, viewModel.errorMessage, ErrorMessageObserver(this, 0))
        observe(this, viewModel.dialogMessage, DialogMessageObserver(this, 0))
        observe(this, viewModel.closeEvent, CloseEventObserver(this, 0))
    }

    /**
     * The dismissed event is sent before t0() runs, whether or not the user requested the close.
     */
    override fun onCloseRequested(byUser: Boolean) {

        viewModel.storiesThree.onEvent(ScreenEvent.Dismissed)
        t0()

    }

    override fun onOptionsLoaded(cancelable: List<OptionItem>) {

    }

    override fun onPrimaryAction() {


    }

    override fun onVisibilityChanged(visible: Boolean) {


    }

    override fun onSecondaryAction() {


    }

    val showListener = FragmentShowListener(this, 0)

    val dismissListener = FragmentDismissListener(this, 0)

    fun showDialog(title: String, message: String, negativeAction: () -> Unit) {

        AppAlertDialog(m0()).apply {

            setTitleText(title)

            setMessageText(message)

            // The dialog can only be left through its button, which runs negativeAction via the
            // action listener.
            setDismissible(false)

            setButtonAction(DialogActionListener(this, negativeAction))

            bindToActivity(k0())

        }.show()
    }

    class AuthErrorCallback : l9.a_2<Void?, k9.b> {
        override fun a(error: k9.b) {
        }

        override fun onSuccess(result: Void?) {
        }

    }
}

package com.bravevan.myapplication.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import com.bravevan.myapplication.R
import com.bravevan.myapplication.utils.getNavigator
import app.payment.di.PaymentSheetHiltFragment

/**
 * The sheet shown after a purchase to a reader who is not signed in: the benefits of an account,
 * "Create Account" (the Auth0 sign-in, where accounts are made) and "Maybe Later".
 */
class PostSubscribeLoginFragment : PaymentSheetHiltFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val content = PaymentScreenContent(this, this@PostSubscribeLoginFragment)
            // The content is invoked directly with the current composer and 0 as its change flags.
            setContent { content(currentComposer, 0) }
        }

    override fun getTheme() = R.style.SubscribeBottomSheetDialogTheme

    fun navigateToOnboarding() {
        // The sheet is dismissed before the sign-in screen opens.
        dismiss()
        // LOGIN_ID marks this sign-in as one started after a purchase.
        getNavigator().goToLoginFragment(LOGIN_ID)
    }

    fun actionButtonEvent(button: MobileBernieBottomSheetButton.Button) {
        // There is no else branch, so every Button value must be handled here.
        when (button) {
            MobileBernieBottomSheetButton.Button.MAYBE_LATER -> dismiss()
        }
    }

    companion object {
        /** The sign-in screen's id for a sign-in started after a purchase. */
        const val LOGIN_ID = "Subscription"
    }
}

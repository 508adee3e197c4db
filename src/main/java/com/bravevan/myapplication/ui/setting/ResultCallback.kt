/*
 * Reports the outcome of a token request for SettingsFragment: an error shows a message dialog
 * built from two string resources, and success runs the view model's logout-consent step.
 */
package com.bravevan.myapplication.ui.setting

import androidx.lifecycle.viewModelScope
import callback.TokenCallback
import errors.ErrorResponse
import kotlinx.coroutines.launch

class ResultCallback(private val fragment: SettingsFragment) : TokenCallback<ErrorResponse, Void?> {
    override fun onError(error: ErrorResponse) {
        val title = fragment.getString(2132017375)
        val message = fragment.getString(2132017376)
        fragment.showMessageDialog(title, message)
    }

    override fun onSuccess(result: Void?) {
        val viewModel = fragment.viewModel
        // viewModelScope ties this coroutine to the view model, so clearing the view model cancels
        // it.
        viewModel.viewModelScope.launch {
            viewModel.onLogoutConsentSuccess()
        }
    }
}

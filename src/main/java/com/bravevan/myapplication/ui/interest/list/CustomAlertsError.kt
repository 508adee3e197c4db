package com.bravevan.myapplication.ui.interest.list

/**
 * What went wrong in the custom alerts screen; adding or removing an alert names the alert.
 */
sealed class CustomAlertsError {
    object FetchAlertsError : CustomAlertsError()
    /**
     * The add and remove errors keep the alert's name so the message can say which alert failed;
     * the other errors carry nothing.
     */
    data class AddAlertError(val name: String) : CustomAlertsError()
    data class RemoveAlertError(val name: String) : CustomAlertsError()
    object ExcludeSportsStoriesError : CustomAlertsError()
    object SubscribesViaEmailError : CustomAlertsError()
}

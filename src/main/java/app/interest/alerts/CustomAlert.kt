/*
 * Holds one alert; isActivated is its only mutable field, so toggling it changes which
 * CustomAlertsData lists include the alert.
 */
package app.interest.alerts

import com.bravevan.myapplication.ui.interest.list.model.CustomAlertType

data class CustomAlert(val id: String,
                       val name: String,
                       val type: CustomAlertType,
                       val isCommon: Boolean,
                       var isActivated: Boolean)

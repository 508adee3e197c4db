/*
 * Outcome values for alert operations; the add and remove errors carry the affected alert's name.
 */
package app.alerts

sealed class AlertResult {
    object Idle : AlertResult()
    object FetchError : AlertResult()
    object Cleared : AlertResult()
    data class AddAlertError(val name: String) : AlertResult()
    data class RemoveAlertError(val name: String) : AlertResult()
}

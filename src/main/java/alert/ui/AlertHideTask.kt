/*
 * Runnable that hides the given alert view when it runs.
 */
package alert.ui

internal class AlertHideTask constructor(
    val alert: AlertView
) : Runnable {

    override fun run() {
        alert.hide()
    }
}

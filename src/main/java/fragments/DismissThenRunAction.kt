/*
 * Wraps an action so that the given dialog is dismissed first, and the callback argument is
 * ignored.
 */
package fragments

import app.dialogs.AlertDialogBuilder

class DismissThenRunAction(
    private val dialog: AlertDialogBuilder,
    private val action: () -> Unit
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) {
        this.dialog.dismiss()
        this.action.invoke()
    }
}

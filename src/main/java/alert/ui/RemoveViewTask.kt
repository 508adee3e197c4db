/*
 * Runnable that removes the alert view from its parent ViewGroup, if it has one.
 */
package alert.ui

import android.view.ViewGroup

internal class RemoveViewTask constructor(
    val view: AlertView
) : Runnable {

    override fun run() {
        val parent: Any? = view.parent
        val vg = parent as? ViewGroup
        vg?.removeView(view)
    }
}

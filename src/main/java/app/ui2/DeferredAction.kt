/*
 * Runs one of four deferred actions chosen by kind, casting the single target to the type that
 * action needs.
 */
package app.ui2

import android.view.View
import bindings.BindingInflater
import callbacks.Callback
import com.bravevan.myapplication.ui.navigation.NavActivity
import databinding.ErrorBinding
import databinding.NavBinding
import providers.ValueProvider

class DeferredAction : Callback {

    val kind: Int
    val target: Any

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(): Any {
        // Kind 0 hides the error view of a CallbackAdapter whose owner is an ErrorBinding. Kind 1
        // resolves the first ValueProvider in a list, and kind 2 forwards to another Callback. Any
        // other value inflates a NavBinding from the NavActivity's layout inflater.
        when (kind) {
            0 -> {
                ((target as CallbackAdapter).owner as ErrorBinding).errorView.visibility = View.GONE
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST") val list = target as ArrayList<ValueProvider>
                return list[0].resolve()
            }
            2 -> {
                (target as Callback).invoke()
                return Unit
            }
            else -> {

                return NavActivity.DEV_NULL_MODE.let {  _->
                    (target as NavActivity).layoutInflater.let {
                        BindingInflater.inflate(2131558430, it, null) as NavBinding
                    }
                }
            }
        }
    }
}

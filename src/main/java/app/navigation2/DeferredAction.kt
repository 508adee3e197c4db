package app.navigation2

import android.view.View
import app.navigation.ReadItLaterItemsContinuation
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * The kind value decides how target is cast and what runs when invoked.
 */
class DeferredAction(val target: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val uri = target as String
                // Builds an item from the uri, with the other two values left null.
                return ReadItLaterItemsContinuation(uri, null, null)
            }
            1 -> {
                val wrapper = target as NavActivity
                // Clears the loading state and hides the compose view, as happens when a nav item
                // is selected.
                wrapper.loadingState.value = false
                wrapper.composeViewLazy.value.visibility = View.GONE
                return Unit
            }
            else -> {
                (target as Function0<Any?>).invoke()
                return Unit
            }
        }
    }
}

package app.navigation2

import android.view.View
import androidx.navigation.NavDeepLink
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * The kind value decides how target is cast and what runs when invoked.
 */
class DeferredAction(val target: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val uri = target as String
                // Builds a deep link from the uri, with the action and mime type left null.
                return NavDeepLink(uri)
            }
            1 -> {
                val wrapper = target as NavActivity
                // Closes the drawer and hides its compose view, as happens when a nav item is
                // selected.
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

package app.hilt

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.a_2
import androidx.compose.ui.platform.b_4
import androidx.lifecycle.b0_2
import androidx.lifecycle.h_2
import vi.b

/**
 * A utility function to facilitate creating a HiltViewModelFactory.
 */
object HiltViewModelUtils {
    @JvmStatic
    fun createViewModelFactory(
        owner: b0_2,
        composer: a_2,
    ): b? {
        // Opens a group keyed by this constant that composer.I() below closes, so both branches
        // must reach it without returning early.
        composer.e(1770922558)
        val viewModelFactory =
            if (owner is h_2) {
                var context = composer.v(b_4) as Context
                val delegate = owner.h()
                // Unwraps context wrappers until an activity turns up; a plain non-wrapper context
                // stops the loop and fails the check.
                while (context is ContextWrapper) {
                    if (context is ComponentActivity) {
                        break
                    }
                    context = context.baseContext
                }
                check(context is ComponentActivity) {
                    "Expected an activity context for creating a " +
                        "HiltViewModelFactory but instead found: $context"
                }
                // Only owners of type h_2 get a factory; any other owner yields null.
                b.d(context, delegate)
            } else {
                null
            }
        composer.I()
        return viewModelFactory
    }
}

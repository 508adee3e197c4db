/*
 * Builds a Hilt view-model factory inside a composable. For an owner that has a default factory,
 * it walks from LocalContext.current through ContextWrapper base contexts to the first
 * ComponentActivity. It then passes that activity and the owner's default factory to
 * HiltViewModelFactory.createInternal.
 */
package app.hilt

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * A utility function to facilitate creating a HiltViewModelFactory.
 */
object HiltViewModelUtils {
    @JvmStatic
    @Composable
    fun createViewModelFactory(
        owner: ViewModelStoreOwner,
    ): ViewModelProvider.Factory? {
        val viewModelFactory =
            if (owner is HasDefaultViewModelProviderFactory) {
                var context: Context = LocalContext.current
                val delegate = owner.defaultViewModelProviderFactory
                // The loop stops at the first ComponentActivity. If it reaches a context that is
                // not a ContextWrapper without finding one, check throws IllegalStateException
                // naming that context.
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
                // Only owners with a default factory get one; any other owner yields null.
                HiltViewModelFactory.createInternal(context, delegate)
            } else {
                null
            }
        return viewModelFactory
    }
}

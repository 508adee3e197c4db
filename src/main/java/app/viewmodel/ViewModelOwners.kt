/*
 * Works out which ViewModelStoreOwner composables should use. An owner provided through
 * LocalViewModelStoreOwner takes precedence. Without one, the owner attached to the hosting view
 * tree is used, which can still be null.
 */
package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/**
 * The default is null, which getViewModelStoreOwner reads as no owner having been provided.
 */
val LocalViewModelStoreOwner = staticCompositionLocalOf<ViewModelStoreOwner?> { null }

@Composable
fun getViewModelStoreOwner(): ViewModelStoreOwner? {
    val localViewModelStoreOwner = LocalViewModelStoreOwner.current
    return if (localViewModelStoreOwner == null) {
        // Fall back to the owner attached to the current view tree
        val localView = LocalView.current
        localView.findViewTreeViewModelStoreOwner()
    } else {
        localViewModelStoreOwner
    }
}

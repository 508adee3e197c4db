package app.navdrawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember

import app.home.Toolbar

import com.bravevan.myapplication.ui.navigation.ToolbarModes

class ToolbarItemContent(
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {

    private val content: @Composable LazyItemScope.() -> Unit = {
        // Remembered, so the same click handler survives recomposition. It is created only on
        // first composition of this group. It handles the tab chips (a minified lambda class that
        // no file holds); the header passes no chips, so nothing calls it.
        val onActionItemClicked: (Int) -> Unit = remember { { _: Int -> } }
        // Navigation and search both go to onFirstAction. onSecondAction only opens the menu.
        Toolbar(
            emptyList(),
            0,
            onActionItemClicked,
            onFirstAction,
            onFirstAction,
            onSecondAction,
            ToolbarModes.MENU,
            highlighted = true,
        )
    }

    override fun invoke(stickyHeader: LazyItemScope, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda, whose invoke takes the composer; a cast to a
        // three-argument function type fails at run time (Kotlin reads its arity as two).
        (content as ComposableLambda).invoke(stickyHeader, composer, changed)
    }
}

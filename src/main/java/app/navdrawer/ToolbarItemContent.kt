package app.navdrawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

import app.data.ModuleDao

import app.home.Toolbar

import com.bravevan.myapplication.ui.navigation.ToolbarModes

class ToolbarItemContent(
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {

    private val content: @Composable LazyItemScope.() -> Unit = {
        // Remembered, so the same click handler survives recomposition. It is created only on
        // first composition of this group.
        val onActionItemClicked = remember { ModuleDao(2) }
        // Navigation and search both go to onFirstAction. onSecondAction only opens the menu.
        @Suppress("UNCHECKED_CAST")
        Toolbar(
            emptyList(),
            0,
            onActionItemClicked as (Int) -> Unit,
            onFirstAction,
            onFirstAction,
            onSecondAction,
            ToolbarModes.MENU,
            highlighted = true,
        )
    }

    override fun invoke(stickyHeader: LazyItemScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (LazyItemScope, Composer, Int) -> Unit)(stickyHeader, composer, changed)
    }
}

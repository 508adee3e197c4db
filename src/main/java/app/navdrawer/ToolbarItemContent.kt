package app.navdrawer

import R.d_2

import androidx.compose.runtime.Composer

import app.data.ModuleDao

import app.home.Toolbar

import com.bravevan.myapplication.ui.navigation.ToolbarModes

class ToolbarItemContent(
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit
) : Function3<d_2, Composer, Int, Unit> {

    override fun invoke(stickyHeader: d_2, composer: Composer, changed: Int) {
        // Skips only when the change flags report nothing new and the composer allows skipping.
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1985352902)
            // Remembered, so the same click handler survives recomposition. It is created only on
            // first composition of this group.
            var onActionItemClicked = composer.rememberedValue()
            if (onActionItemClicked == Composer.Empty) {
                onActionItemClicked = ModuleDao(2)
                composer.updateRememberedValue(onActionItemClicked)
            }
            composer.endReplaceGroup()
            // Navigation and search both go to onFirstAction. onSecondAction only opens the menu.
            Toolbar(
                actionItems = emptyList(),
                menuToggle = 0,
                onActionItemClicked = onActionItemClicked as (Any?) -> Unit,
                onNavigationClicked = onFirstAction,
                onSearchClicked = onFirstAction,
                onMenuOpen = onSecondAction,
                modes = ToolbarModes.MENU,
                null,
                null,
                false,
                null,
                true,
                composer,
                1573302,
                48,
                1920
            )
        }
    }
}

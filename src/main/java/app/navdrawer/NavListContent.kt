/*
 * Holds a nav item list and three callbacks and renders them through NavItems in a full-screen box
 * kept clear of the system bars, wired so item clicks and the second action also end with
 * onPositiveAction.
 */
package app.navdrawer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bravevan.myapplication.ui.nav.NavItem as NavMenuItem

class NavListContent(
    val items: List<NavMenuItem>,
    val onPositiveAction: () -> Unit,
    val onNegativeAction: () -> Unit,
    val onItemClick: (NavMenuItem) -> Boolean
) {
    @Composable
    fun Content() {
        Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
            // Item clicks still return onItemClick's Boolean, and the negative action runs before
            // the positive one.
            NavItems(
                navItems = items,
                onItemClick = { entry -> onItemClick(entry).also { onPositiveAction() } },
                onFirstAction = onPositiveAction,
                onSecondAction = {
                    onNegativeAction()
                    onPositiveAction()
                }
            )
        }
    }
}

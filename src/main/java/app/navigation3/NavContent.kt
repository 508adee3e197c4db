/*
 * Draws the navigation drawer from the activity's tabsState and loadingState, reading both values
 * inside composition so that a change to either recomposes it. The item, login and footer
 * callbacks are remembered with the activity as key and handed to ShowNavDrawer. invoke lets an
 * instance be passed wherever a (Composer, Int) -> Unit content function is expected.
 */
package app.navigation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.navdrawer.ShowNavDrawer
import app.navigation2.DeferredAction
import app.navigation2.ItemSelectionHandler
import com.bravevan.myapplication.ui.nav.NavItem
import com.bravevan.myapplication.ui.navigation.NavActivity

internal class NavContent(
    private val activity: NavActivity
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        val drawerT = activity.tabsState
        val loadingB = activity.loadingState
        val isLoading = loadingB.value
        val groups = drawerT.value

        val one = activity
        @Suppress("UNCHECKED_CAST")
        val onItemClick = remember(one) { ItemSelectionHandler(one, 2) } as (NavItem) -> Boolean
        @Suppress("UNCHECKED_CAST")
        val onLogin = remember(one) { DeferredAction(one, 1) } as Function0<Unit>
        // The drawer header's Profile button: a minified lambda class that no file holds; it
        // opens Settings, as Profile does on the other screens.
        val threeCallback = remember(one) { { one.navigator.goToSettingsFragment() } }

        ShowNavDrawer(
            isLoading,
            groups,
            onItemClick,
            onLogin,
            onFooterClick = threeCallback,
        )
    }

    /**
     * Forwards the caller's composer and changed flags unchanged to the stored composable lambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/*
 * Supplies NavActivity's composable content as a plain (Composer, Int) function. When invoked, the
 * lambda reads four flows from the activity's view model as Compose state, registers a back-press
 * callback with the activity, and draws TabsContent, built from those states, inside
 * ChoiceStyles.ChoiceToggle.
 */
package app.navigation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.survey.style.ChoiceStyles
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * Composable content of [NavActivity].
 *
 * Observes the state of the activity's [NavViewModel] and renders [TabsContent]
 * inside [ChoiceStyles.ChoiceToggle].
 */
internal class NavScreenContent(
    private val activity: NavActivity
) : Function2<Composer, Int, Unit> {

    /**
     * Reading these collected states subscribes this composition, so a change in any of them
     * recomposes it; homeFeedTab uses 0 as its initial value.
     */
    private val content: @Composable () -> Unit = {
        // Observe NavViewModel state
        val modelNav3 = activity.viewModel
        val homeFeedTab = modelNav3.homeFeedTab.collectAsState(initial = 0)
        val toolbarMode = modelNav3.toolbarMode.collectAsState()
        val showTabs = modelNav3.showTabs.collectAsState()
        val title = modelNav3.title.collectAsState()

        // Register back-press handler
        activity.onBackPressedDispatcher.addCallback(activity, BackPressHandler(activity))

        val tabsContent = TabsContent(activity, homeFeedTab, toolbarMode, showTabs, title)
        ChoiceStyles.ChoiceToggle(false) {
            tabsContent(currentComposer, 0)
        }
    }

    /**
     * Runs the composable lambda through a (Composer, Int) cast, passing the composer and key on
     * unchanged.
     */
    override fun invoke(composer: Composer, switchingKey: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, switchingKey)
    }
}

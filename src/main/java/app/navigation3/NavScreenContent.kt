package app.navigation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import app.ui.ChoiceToggle
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * Composable content of [NavActivity].
 *
 * Observes the state of the activity's [NavViewModel] and renders [TabsContent]
 * inside [ChoiceToggle].
 */
internal class NavScreenContent(
    private val activity: NavActivity
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, switchingKey: Int) {
        // Compose's changed-flags check: skip the body only when the low bits report no change and
        // the composer allows skipping, otherwise recompose.
        if (switchingKey and 3 != 2 || !composer.skipping) {
            // Observe NavViewModel state
            val modelNav3 = activity.viewModel
            // Each collected value is Compose state, so a new emission recomposes the TabsContent
            // that reads it.
            val homeFeedTab = modelNav3.homeFeedTab.collectAsState(initial = 0)
            val toolbarMode = modelNav3.toolbarMode.collectAsState()
            val showTabs = modelNav3.showTabs.collectAsState()
            val title = modelNav3.title.collectAsState()

            // Register back-press handler
            activity.onBackPressedDispatcher.addCallback(activity, BackPressHandler(activity))

            // The five observed states go to TabsContent as one lambda, so their changes reach it
            // without rebuilding this content.
            ChoiceToggle(
                hidden = false,
                content = w0.c_2.b(1655342575, TabsContent(activity, homeFeedTab, toolbarMode, showTabs, title), composer)
            )
        }
        else composer.skipToGroupEnd()
    }
}

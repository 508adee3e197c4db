/*
 * Renders the toolbar. It reads the selected tab, toolbar mode, tab visibility and title from
 * State objects during composition, so a change to any of them recomposes the toolbar. Callbacks
 * are built once per activity and remembered, with the select callback also keyed on the tab
 * State. All of them go into Toolbar together with two fixed tab labels. invoke exposes the
 * content as a (Composer, Int) -> Unit function.
 */
package app.navigation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.news.readitlater.DeleteTrialAction
import app.navigation.ToolbarShareAction
import app.ui.handlers.ActionRunner
import app.ui.handlers.FragmentCallback2
import app.home.Toolbar
import app.subscription.CompositeAction
import app.xmlorder.ToolbarTabAction
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.navigation.ToolbarModes

/**
 * Takes State holders rather than plain values, so the reads happen inside the content and track
 * later updates; selectedTab also serves as a remember key.
 */
internal class TabsContent(
    private val activity: NavActivity,
    val selectedTab: State<Int>,
    val toolbarMode: State<ToolbarModes>,
    val showTabs: State<Boolean>,
    val title: State<String>
) : Function2<Composer, Int, Unit> {

    /**
     * The labels are fixed as Top Stories and then Latest News, and the selected tab value is
     * passed alongside them unchanged.
     */
    private val content: @Composable () -> Unit = {
        val one = activity
        activity.affiliateInfo
        val labels = listOf("Top Stories","Latest News")

        val mode = toolbarMode.value
        val selectedValue = selectedTab.value.toInt()
        val isTabsVisible = showTabs.value

        val titleValue = this.title.value as String

        val tabState = selectedTab
        // The select callback also depends on the tab state, so it is rebuilt when either the
        // activity or that state object changes; the others depend on the activity alone.
        // Each remembered callback keeps its own slot, so cached values are not mixed up.
        @Suppress("UNCHECKED_CAST")
        val selectCallback = remember(one, tabState) { CompositeAction(1, one, tabState) } as Function1<Any?, Unit>
        @Suppress("UNCHECKED_CAST")
        val tabCallback = remember(one) { ToolbarTabAction(one, 4) } as Function0<Unit>
        @Suppress("UNCHECKED_CAST")
        val actionCallback = remember(one) { ActionRunner(one, 2) } as Function0<Unit>
        @Suppress("UNCHECKED_CAST")
        val backCallback = remember(one) { FragmentCallback2(one, 2) } as Function0<Unit>
        @Suppress("UNCHECKED_CAST")
        val shareCallback = remember(one) { ToolbarShareAction(one, 1) } as Function0<Unit>
        @Suppress("UNCHECKED_CAST")
        val autoPlayCallback = remember(one) { DeleteTrialAction(one, 5) } as Function0<Unit>

        // highlighted is left at its default.
        Toolbar(
            labels,
            selectedValue,
            selectCallback,
            tabCallback,
            actionCallback,
            backCallback,
            mode,
            shareCallback,
            autoPlayCallback,
            isTabsVisible,
            titleValue,
        )
    }

    /**
     * Runs the content with the caller's composer and changed flags as given.
     */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

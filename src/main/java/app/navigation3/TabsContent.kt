package app.navigation3

import androidx.compose.runtime.Composer
import app.news.readitlater.DeleteTrialAction
import app.navigation.ToolbarShareAction
import app.ui.handlers.ActionRunner
import app.ui.handlers.FragmentCallback2
import app.home.Toolbar
import app.subscription.CompositeAction
import app.xmlorder.ToolbarTabAction
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.navigation.ToolbarModes
import n0.g0_2

/**
 * Toolbar content that reads its mode, selected tab, visibility and title from the passed state
 * holders on every composition.
 */
internal class TabsContent(
    private val activity: NavActivity,
    val selectedTab: g0_2<Int>,
    val toolbarMode: g0_2<ToolbarModes>,
    val showTabs: g0_2<Boolean>,
    val title: g0_2<String>
) : Function2<Composer, Int, Unit> {

    /**
     * Returns the previous output unchanged when inputs are stable and skipping is allowed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.u()) {
            composer.x()
            return
        }

        val one = activity
        activity.affiliateInfo
        // The tab labels are fixed here, so the selected index is expected to be 0 or 1.
        val labels = listOf("Top Stories","Latest News")

        val mode = toolbarMode.value
        val selectedValue = selectedTab.value.toInt()
        val isTabsVisible = showTabs.value

        val titleValue = this.title.value as String

        composer.L(-928816373)
        val two = one
        val three = composer
        val tabState = selectedTab
        // The select callback also depends on the tab state, so it is rebuilt when either the
        // activity or that state object changes; the others depend on the activity alone.
        val four = three.l(two) or three.K(tabState)
        var next: Any? = three.f()
        if (four || next == Composer.Companion.a) {
            next = CompositeAction(1, one, tabState)
            three.E(next)
        }

        // Each remembered callback sits in its own keyed group so its slot stays fixed across
        // compositions and cached values are not mixed up.
        val selectCallback = next as Function1<Any?, Unit>
        three.D()

        composer.L(-928806112)
        val three2 = activity
        val composer2 = composer
        val four2 = composer2.l(three2)
        var next2: Any? = composer2.f()
        if (four2 || next2 == Composer.Companion.a) {
            next2 = ToolbarTabAction(three2, 4)
            composer2.E(next2)
        }

        val tabCallback = next2 as Function0<Unit>
        composer2.D()

        composer.L(-928804003)
        val three3 = activity
        val composer3 = composer
        val four3 = composer3.l(three3)
        var next3: Any? = composer3.f()
        if (four3 || next3 == Composer.Companion.a) {
            next3 = ActionRunner(three3, 2)
            composer3.E(next3)
        }

        val actionCallback = next3 as Function0<Unit>
        composer3.D()

        composer.L(-928797909)
        val three4 = activity
        val composer4 = composer
        val four4 = composer4.l(three4)
        var next4: Any? = composer4.f()
        if (four4 || next4 == Composer.Companion.a) {
            next4 = FragmentCallback2(three4, 2)
            composer4.E(next4)
        }

        val backCallback = next4 as Function0<Unit>
        composer4.D()

        composer.L(-928791489)
        val three5 = activity
        val composer5 = composer
        val four5 = composer5.l(three5)
        var next5: Any? = composer5.f()
        if (four5 || next5 == Composer.Companion.a) {
            next5 = ToolbarShareAction(three5, 1)
            composer5.E(next5)
        }

        val shareCallback = next5 as Function0<Unit>
        composer5.D()

        composer.L(-928789508)
        val three6 = activity
        val composer6 = composer
        val four6 = composer6.l(three6)
        var next6: Any? = composer6.f()
        if (four6 || next6 == Composer.Companion.a) {
            next6 = DeleteTrialAction(three6, 5)
            composer6.E(next6)
        }

        val autoPlayCallback = next6 as Function0<Unit>
        composer6.D()

        // The trailing false and three integers are passed as-is; the last one differs from zero,
        // unlike the two before it.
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
            false,
            composer,
            0,
            0,
            2048
        )
    }
}

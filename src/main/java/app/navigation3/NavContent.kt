package app.navigation3

import androidx.compose.runtime.Composer
import app.navdrawer.ShowNavDrawer
import app.navigation2.DeferredAction
import app.navigation2.ItemSelectionHandler
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * Drawer content; each callback is remembered in its own group and rebuilt only when the activity
 * changes or no value is stored yet.
 */
internal class NavContent(
    private val activity: NavActivity
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // With no changed inputs and skipping allowed, the previous output is kept and nothing
        // below runs.
        if ((changed and 3) == 2 && composer.u()) {
            composer.x()
            return
        }

        val drawerT = activity.tabsState
        val loadingB = activity.loadingState
        val isLoading = loadingB.value
        val groups = drawerT.value
        composer.L(1501363733)

        val one = activity
        val two = composer.l(one)
        var next: Any? = composer.f()
        // Creating the handler only on change keeps the lambda instance stable across
        // recompositions, so the drawer is not recomposed just for a new callback.
        if (two || next == Composer.Companion.a) {
            next = ItemSelectionHandler(one, 2)
            composer.E(next)
        }
        val onItemClick = next as Function1<Any?, Unit>
        composer.D()

        composer.L(1501367354)
        val one2 = activity
        val two2 = composer.l(one2)
        var next2: Any? = composer.f()
        if (two2 || next2 == Composer.Companion.a) {
            next2 = DeferredAction(one2, 1)
            composer.E(next2)
        }
        val onLogin = next2 as Function0<Unit>
        composer.D()

        composer.L(1501373270)
        val three = activity
        val three2 = composer.l(three)
        var next3: Any? = composer.f()
        if (three2 || next3 == Composer.Companion.a) {
            next3 = StoryDetailsViewModel(three, 0)
            composer.E(next3)
        }
        val threeCallback = next3 as Function0<Unit>
        composer.D()

        ShowNavDrawer(
            isLoading,
            groups,
            onItemClick,
            onLogin,
            null,
            threeCallback,
            composer,
            0
        )
    }
}

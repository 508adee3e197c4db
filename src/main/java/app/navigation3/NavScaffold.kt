/*
 * Creates a NavContent for the activity each time the lambda runs and renders it inside
 * ChoiceToggle(false), passing the current composer and 0 as the changed flags.
 */
package app.navigation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.survey.style.ChoiceStyles
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * Wraps the drawer content in a composable lambda and hands it to ChoiceStyles.ChoiceToggle.
 */
class NavScaffold(
    private val activity: NavActivity
) : Function2<Composer, Int, Unit> {

    /**
     * NavContent's callbacks outlive each new instance because they are remembered in composition,
     * keyed on the same activity.
     */
    private val content: @Composable () -> Unit = {
        val navContent = NavContent(activity)
        ChoiceStyles.ChoiceToggle(false) {
            navContent(currentComposer, 0)
        }
    }

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

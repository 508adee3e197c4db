package app.navigation3

import androidx.compose.runtime.Composer
import app.survey.style.ChoiceStyles
import com.bravevan.myapplication.ui.navigation.NavActivity
import w0.c_2

/**
 * Wraps the drawer content in a remembered composable lambda keyed by a fixed number and hands it
 * to ChoiceStyles.
 */
class NavScaffold(
    private val activity: NavActivity
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skips recomposition when the parent reports no changes and the composer allows skipping.
        if ((changed and 3) == 2 && composer.u()) {
            composer.x()
            return
        }

        val result = c_2.b(-1697428917, NavContent(activity), composer)

        ChoiceStyles(false, result, composer, 384)
    }
}

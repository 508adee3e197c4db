/*
 * Composable body that draws the home feed preference menu from the prefs and analytics of the
 * ComposeHolder given at construction.
 */
package app.ui.viewholder

import androidx.compose.runtime.Composer
import app.homefeed.HomeFeedPreferenceScreen

class ComposeContent(private val holder: ComposeHolder) : Function2<Composer, Int, Unit> {
    /**
     * The menu is skipped only when integer's low two bits equal 2 and composer.skipping is true;
     * for example, 6 and 3 is 2, so it may skip, while 0 always draws.
     */
    override fun invoke(composer: Composer, integer: Int) {
        // Skip recomposition when the composer reports nothing changed.
        if (((integer and 3) != 2 || !composer.skipping)
                .not()
        ) composer.skipToGroupEnd()
        else HomeFeedPreferenceScreen.HomeFeedPreferenceMenu(holder.prefs, holder.analytics, composer, 0)
    }
}

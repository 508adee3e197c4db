/*
 * Hosts Compose UI in a RecyclerView row: bind sets the view's content to AppTheme.Theme wrapping
 * a remembered ComposeContent, which draws the preference menu from this holder's prefs and
 * analytics.
 */
package app.ui.viewholder

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import app.analytics2.CompositeAnalytics
import app.setting.item.SettingsItem
import app.ui.binding.LongKeyedListSource
import composition.ContentLambda
import composition.ContentLambdas
import preferences.PrefsStore
import theme.AppTheme

class ComposeHolder(val binding: LongKeyedListSource, val prefs: PrefsStore, val analytics: CompositeAnalytics) :
    BaseHolder(binding.payload as ComposeView) {
    /**
     * The item is never read; each bind replaces the whole content of the ComposeView taken from
     * binding.keys.
     */
    override fun bind(item: SettingsItem) {
        (binding.keys as ComposeView).setContent(
            ContentLambda(-1409219663,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(composer: Composer, integer: Int) {
                    // The theme call is skipped only when integer's low two bits are 2 and the
                    // composer is skipping.
                    if (((integer and 3) != 2 || !composer.skipping)
                            .not()
                    ) composer.skipToGroupEnd()
                    else AppTheme.Theme(
                        null, null, null,
                        ContentLambdas.remember(-400900771, ComposeContent(this@ComposeHolder), composer),
                        composer,
                        3072,
                        7)
                }

            },
            true))

    }

}

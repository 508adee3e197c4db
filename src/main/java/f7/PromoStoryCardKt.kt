/*
 * Renders a promotional story between a thick top divider and a thin bottom divider, with an
 * uppercase label and a headline that prefers the call-to-action text. The whole column, padding
 * included, is one click target, and its action depends on whether ctaHeadline is set.
 */
@file:JvmName("PromoStoryCardKt")

package f7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravevan.domain.model.newStory.Story
import theme.AppColors
import theme.AppTypography
import java.util.Locale

@Composable
fun PromoStoryCard(
    item: Story,
    openArticle: (Story) -> Unit,
    openPromo: (String) -> Unit,
) {
    // With a ctaHeadline, the tap calls openPromo with that text; without one it falls back to
    // openArticle with the story.
    val onClick = remember(item, openArticle, openPromo) {
        {
            val ctaHeadline = item.ctaHeadline
            if (ctaHeadline != null) openPromo(ctaHeadline) else openArticle(item)
        }
    }
    Column(Modifier.clickable(onClick = onClick).padding(horizontal = 25.dp)) {
        val dividerPadding = 4.dp
        HorizontalDivider(
            Modifier.padding(vertical = dividerPadding),
            thickness = 3.5.dp, color = AppColors.promoDividerStrong,
        )
        // The call-to-action headline wins over the regular headline
        val headline = item.ctaHeadline ?: item.headline
        // When both ctaHeadline and headline are null, the label and headline are skipped and only
        // the two dividers remain.
        if (headline != null) {
            val label = item.label
            // A null label still renders as an empty Text that takes its top padding.
            val upperCase = (label ?: "").uppercase(Locale.ROOT)
            val topPadding = 6.dp
            Text(
                upperCase, Modifier.padding(top = topPadding), color = MaterialTheme.colorScheme.onSurface,
                style = AppTypography.promoLabel,
            )
            Text(
                headline, Modifier.padding(top = topPadding), color = MaterialTheme.colorScheme.onSurface,
                style = AppTypography.promoHeadline,
            )
        }
        HorizontalDivider(
            Modifier.padding(vertical = dividerPadding),
            thickness = 1.5.dp, color = AppColors.promoDividerLight,
        )
    }
}

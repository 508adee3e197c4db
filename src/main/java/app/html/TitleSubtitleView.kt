/*
 * Renders a title block as a thin accent-colored vertical bar beside the title and the subtitle,
 * which are stacked in a column.
 */
package app.html

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTextStyles
import com.bravevan.domain.model.newStory.ContentBlock

object TitleSubtitleView {
    @Composable
    fun RenderTitles(block: ContentBlock.TitleSubtitle) {
        // IntrinsicSize.Min makes the row only as tall as its children's minimum intrinsic height,
        // which gives the bar's fillMaxHeight a bounded height that matches the text column.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top
        ) {
            // The bar has no content of its own, so its height comes entirely from fillMaxHeight
            // inside the intrinsic-height row.
            Spacer(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .width(4.dp)
                    .fillMaxHeight()
                    .background(AppColors.accent, shape = RectangleShape),
            )
            Column {
                // A null title becomes an empty string, so this Text is still laid out and keeps
                // its 8dp padding when blank.
                Text(
                    text = block.title.orEmpty(),
                    modifier = Modifier.padding(8.dp),
                    style = AppTextStyles.blockTitle,
                    color = MaterialTheme.colorScheme.onSurface
                )
                // As with the title, a null subtitle still takes up its padded slot.
                Text(
                    text = block.subtitle.orEmpty(),
                    modifier = Modifier.padding(8.dp),
                    style = AppTextStyles.blockSubtitle,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}

/*
 * Lays out clickable HTML text cells: an optional single row of tags on filled backgrounds, then
 * optional grid rows with alternating backgrounds and bordered cells. tagBlock only forwards a
 * TagBlock's tags and rows to tagRows. Every row uses IntrinsicSize.Min height with fillMaxHeight
 * cells, so all cells in a row stretch to the tallest one. Clicks from any cell go to the same
 * onTagClick.
 */
package app.html

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravevan.domain.model.newStory.ContentBlock

/**
 * Renders tag/grid blocks for stories.
 *
 * Tags render as a row of filled cells containing HtmlText. Grid renders as
 * alternating-color rows with Box(border) cells containing HtmlText.
 */

@Composable
internal fun tagRows(
  tags: List<String>?,
  rows: java.util.ArrayList<List<String>>?,
  onTagClick: (String) -> Unit,
) {
  val cd = MaterialTheme.colorScheme
  Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
    // Simple tags row
    Row(
      modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // With null tags the Row is still composed, just with no cells.
      if (tags != null) {
        // Each cell has weight 1f, so n tags split the width equally; three tags each take a
        // third.
        tags.forEach { tag ->
          Box(
            modifier = Modifier.weight(1f)
              .fillMaxHeight()
              .background(cd.outline),
          ) {
            HtmlText(
              modifier = Modifier.padding(8.dp),
              text = tag,
              onTextClick = onTagClick,
            )
          }
        }
      }
    }

    // Grid rows (alternating background)
    if (rows != null) {
      // Even indices use surfaceContainerHighest and odd ones surfaceContainerLowest: rows 0, 1
      // and 2 get highest, lowest, highest.
      rows.forEachIndexed { rowIndex, rowTags ->
        val altBackground = if (rowIndex % 2 == 0) cd.surfaceContainerHighest else cd.surfaceContainerLowest
        Row(
          modifier = Modifier.fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(altBackground),
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // Weights apply per row, so rows of different lengths get different cell widths; a
          // 2-cell row gives halves, a 4-cell row quarters.
          rowTags.forEach { tag ->
            Box(
              modifier = Modifier.weight(1f)
                .fillMaxHeight()
                .border(0.5.dp, cd.outline),
            ) {
              HtmlText(
                modifier = Modifier.padding(8.dp),
                text = tag,
                onTextClick = onTagClick,
              )
            }
          }
        }
      }
    }
  }
}

@Composable
internal fun tagBlock(
  block: ContentBlock.TagBlock,
  onTagClick: (String) -> Unit,
) {
  // The block's tags and rows are passed through unchanged, nulls included.
  tagRows(block.tags, block.rows, onTagClick)
}

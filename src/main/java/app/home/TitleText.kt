/*
 * Renders a fixed title as padded labelLarge Material 3 text.
 */
package app.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Implements a composable function type, so an instance can be passed wherever a composable lambda
 * is expected.
 */
class TitleText(private val title: String) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Text(title,
      modifier = Modifier.padding(
        horizontal = 16.dp,
        vertical = 8.dp
      ),
      color = MaterialTheme.colorScheme.onSurface,
      style = MaterialTheme.typography.labelLarge
    )
  }
}

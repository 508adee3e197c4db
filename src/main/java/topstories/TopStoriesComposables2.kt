/*
 * Row-scoped composable content that shows the localized reload label in the Material theme's
 * surface colour, for use as a button's content.
 */
package topstories

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bravevan.myapplication.R

val buttonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.reload),
        color = MaterialTheme.colorScheme.surface
    )
}

package topstories

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bravevan.myapplication.R
import j0.t_2

/**
 * Label for the reload button, colored from the current theme value.
 */
val buttonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.reload),
        color = t_2.a_5.current.p
    )
}

/*
 * Wraps two composable lambdas as ComposableLambda instances: a button label read from a string
 * resource, and a preview that renders FeedsContent.preview(true).
 */
package app.feeds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

object ButtonPreviews {

    /**
     * Text comes from a string resource, coloured with the theme's surface colour.
     */
    private val buttonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(2132017617), color = MaterialTheme.colorScheme.surface)
    }

    /**
     * Exposed as a static field so callers can pass the label lambda directly as a button's
     * RowScope content slot.
     */
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(-2029600169, false, buttonText)

    /**
     * Wraps the preview lambda once, when the object is first initialised.
     */
    init {
        val preview: @Composable () -> Unit = {
            FeedsContent.preview(true)
        }
        composableLambdaInstance(1339474613, false, preview)
    }
}

/*
 * Holds the subscribe button's label as a reusable composable lambda. Its RowScope receiver fits
 * Button's content slot, and its text takes the primary color, drawn on the button's white
 * background.
 */
package app.subscription.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import app.theme.AppTypography

import com.bravevan.myapplication.R

object SubscribeButtonHolder {

    /**
     * Kept as a val, so every caller passes the same lambda instance.
     */
    val subscribeButton: @Composable RowScope.() -> Unit = { SubscribeButtonContent() }

    @Composable
    private fun SubscribeButtonContent() {
        Text(
            text = "Subscribe Now",
            modifier = Modifier.padding(vertical = 8.dp),
            style = AppTypography.buttonLabel,
            color = colorResource(R.color.primary),
        )
    }
}

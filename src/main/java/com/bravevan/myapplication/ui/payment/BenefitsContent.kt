package com.bravevan.myapplication.ui.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bravevan.myapplication.R

/**
 * Composable body for the post-subscribe benefits panel, invoked with a composer and a
 * changed-flags int.
 */
class BenefitsContent(
    @JvmField val composeView: ComposeView,
    @JvmField val loginFragment: PostSubscribeLoginFragment,
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        val modifier = Modifier
        val padding = 16.dp
        // The modifier is built as height fill, 32 horizontal and 16 vertical padding, then a
        // rounded clip, in that order.
        val columnModifier = Modifier.fillMaxHeight().padding(horizontal = 32.dp, vertical = padding)
            .clip(RoundedCornerShape(padding))
        Column(columnModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Header
            val largeSpacing = 48.dp
            val imageModifier = modifier.padding(horizontal = largeSpacing).padding(bottom = 24.dp)
            // The image has an empty content description, so it is not announced as meaningful
            // content.
            Image(painterResource(2131231196), "", imageModifier)
            val title = composeView.context.getString(R.string.logged_in_status)
            Text(title, style = MaterialTheme.typography.titleLarge.copy(fontSize = 20.sp))
            Spacer(modifier.height(padding))
            val subtitle = composeView.context.getString(R.string.access_full_articles)
            Text(subtitle, style = MaterialTheme.typography.bodyMedium)
            Spacer(modifier.height(12.dp))

            val dotSize = 8.dp
            val iconColor = Color(composeView.context.getColor(R.color.benefit_icon_bg))
            // Points 1 to 3: the dot is 8 by 8 and clipped to a circle, with an 8-wide spacer
            // after it, so the text starts 16 from the row start.
            BenefitRow("Gift subscriber-exclusive articles", iconColor, dotSize)
            Spacer(modifier.height(dotSize))
            BenefitRow("Save articles to read later", iconColor, dotSize)
            Spacer(modifier.height(dotSize))
            BenefitRow("Create custom alerts for topics of interest", iconColor, dotSize)
            Spacer(modifier.height(dotSize))
            // Point 4: unlike the first three dots, this one takes its color from the theme color
            // scheme instead of the benefit_icon_bg resource, so it can differ from the others.
            BenefitRow("Access on the website as well as in the app", MaterialTheme.colorScheme.secondary, dotSize)

            // Action buttons
            Spacer(modifier.height(largeSpacing))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                val buttonColors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.onSurface)
                // Create Account Button: the lambda is remembered and rebuilt only when
                // loginFragment changes, so the button keeps the same callback instance between
                // recompositions.
                val onCreateAccount = remember(loginFragment) {
                    {
                        loginFragment.navigateToOnboarding()
                    }
                }
                Button(
                    onCreateAccount, Modifier.fillMaxWidth(), shape = RectangleShape, colors = buttonColors,
                    content = ComposableSingletons.lambda1,
                )
                // Same remember pattern as the create-account action, under its own key, so the
                // two cached lambdas never collide.
                val onMaybeLater = remember(loginFragment) {
                    { loginFragment.actionButtonEvent(MobileBernieBottomSheetButton.Button.MAYBE_LATER) }
                }
                TextButton(onMaybeLater, Modifier.fillMaxWidth(), content = ComposableSingletons.lambda2)
            }
            // A weighted spacer with fill true takes up the leftover height after the buttons.
            Spacer(modifier.weight(1.0f, true))
        }
    }

    override operator fun invoke(
        composer: Composer,
        unchanged1: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, unchanged1)
    }
}

/** One benefit line: a coloured dot, an 8-wide gap and the text. */
@Composable
private fun BenefitRow(text: String, dotColor: Color, dotSize: androidx.compose.ui.unit.Dp) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.width(dotSize).height(dotSize).background(dotColor, CircleShape))
        Spacer(Modifier.width(dotSize))
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}

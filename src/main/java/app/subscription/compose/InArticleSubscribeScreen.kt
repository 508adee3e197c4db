/*
 * Renders the paywall card shown inside an article, with a sign-in prompt for non-subscribers, a
 * logo, a pitch and a subscribe button. InArticleSubscribeScreen reports to each analytics tracker
 * when the isEnabled flag becomes true. It then hands rendering to SubscribeContent. That function
 * only draws the card and forwards taps to the caller's onSignIn and navToCheckout callbacks.
 */
package app.subscription.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.analytics2.CompositeAnalytics
import app.theme.AppColors
import app.theme.AppTypography

import com.bravevan.myapplication.R

@Composable
fun InArticleSubscribeScreen(
    isSubscribed: Boolean,
    isEnabled: Boolean,
    listeners: CompositeAnalytics,
    onSignIn: () -> Unit,
    navToCheckout: () -> Unit,
) {
    // The cast requires the screen to be hosted in a ComponentActivity; a null or different
    // activity makes it throw during composition.
    val currentActivity = LocalActivity.current as ComponentActivity

    // Keyed on isEnabled, so the block runs on first composition and again only when that flag
    // changes. Nothing is sent while it is false.
    LaunchedEffect(isEnabled) {
        if (isEnabled) {
            listeners.analytics.forEach { analyticsTracker ->
                analyticsTracker.onActivityDestroyed(currentActivity)
            }
            listeners.analytics.forEach { analyticsTracker ->
                analyticsTracker.onActivityPaused(currentActivity)
            }
        }
    }

    // isEnabled and listeners stop here; the card itself draws the same whether or not tracking is
    // enabled.
    SubscribeContent(
        onSignIn = onSignIn,
        isSubscribed = isSubscribed,
        onSubscribe = navToCheckout,
    )
}

@Composable
fun SubscribeContent(
    onSignIn: () -> Unit,
    isSubscribed: Boolean,
    onSubscribe: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp).fillMaxWidth()
            .background(colorResource(R.color.primary)).border(width = 1.dp, color = AppColors.border, shape = RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Subscribers do not see the sign-in prompt; everything below it is drawn in both states.
        if(!isSubscribed) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.accent)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Center
            ){
                Text(

                    text = "Already a subscriber? Please ",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = AppColors.promptText,
                    fontSize = 16.sp,
                    style = MaterialTheme.typography.bodySmall
                )

                // Only this second text is clickable, so a tap on the leading sentence does
                // nothing.
                Text(
                    text = "sign in",
                    modifier = Modifier.clickable {
                        onSignIn()
                    },
                    color = AppColors.promptText,
                    fontSize = 16.sp,
                    textDecoration = TextDecoration.Underline,
                    style = MaterialTheme.typography.bodySmall

                )
            }
        }

        // Padding on an empty Spacer is its whole size, so 16.dp on each side gives a 32dp gap.
        Spacer(modifier = Modifier.padding(16.dp))

        Image(
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .size(100.dp),
            painter = painterResource(
                id = LocalContext.current.run {
                    // A failed lookup falls back to the bundled logo below
                    try {
                        // getIdentifier returns 0 when packageName has no drawable by that name.
                        // The catch also yields 0, so both paths reach the same takeIf check.
                        resources.getIdentifier(
                            "logo_transparent",
                            "drawable",
                            packageName
                        )
                    } catch (e: Exception) {
                        0
                    }
                }.takeIf { it != 0 } ?: R.drawable.logo_transparent,
            ),
            contentDescription = null
        )

        Spacer(modifier = Modifier.padding(16.dp))

        Text(
            text = "Want to read the rest of this story?",
            modifier = Modifier
                .padding(horizontal = 16.dp),
            style = AppTypography.headline,
            color = AppColors.accent,
            textAlign = TextAlign.Center
        )

        // 8.dp padding on each side makes a 16dp gap between headline and body.
        Spacer(modifier = Modifier.padding(8.dp))

        Text(
            text = "Subscribe to gain access to exclusive content, unlock additional features, and support local journalism.",
            modifier = Modifier
                .padding(horizontal = 16.dp),
            style = AppTypography.body,
            color = AppColors.accent,
            textAlign = TextAlign.Center
        )

        // 24.dp on each side gives a 48dp gap above the button.
        Spacer(modifier = Modifier.padding(24.dp))
        // Both the modifier background and containerColor are white, so the rounded white shape
        // shows behind the button. The label comes from SubscribeButtonHolder.
        Button(
            onClick = onSubscribe,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(Color.White, RoundedCornerShape(24.dp))
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White
            ),
            content = SubscribeButtonHolder.subscribeButton
        )

        Text(
            text = "Cancel anytime.",
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.bodySmall,
            color = AppColors.accent,
        )

        // Bottom gap of 48dp, matching the one above the button.
        Spacer(modifier = Modifier.padding(24.dp))
    }
}

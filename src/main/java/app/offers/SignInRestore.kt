/*
 * Shows a single line of text with bold "Sign in" and "Restore Purchases" links and sends each tap
 * to the matching callback. When signed in, only the restore link appears. Each link is marked by
 * a tagged annotation range. The click handler looks up which tag covers the tapped character
 * offset.
 */
package app.offers

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

@Composable
fun SignInRestoreButtons(
    signedIn: Boolean,
    onSignInClick: () -> Unit,
    onRestorePurchasesClick: () -> Unit
) {
    // Builds " Sign in or Restore Purchases" when signed out and " Restore Purchases" when signed
    // in, both with a leading space.
    val annotatedString = buildAnnotatedString {
        append(" ")

        if (!signedIn) {
            // The push and pop pair fixes the tagged range to exactly the bold text. Only the tag
            // is read on click, never the annotation value.
            pushStringAnnotation(tag = "SIGN_IN", annotation = "sign_in")
            withStyle(
                style = SpanStyle(fontWeight = FontWeight.Bold)
            ) {
                append("Sign in")
            }
            pop()
            // Lies outside any annotation, so a tap on " or " fires neither callback.
            append(" or ")
        }

        pushStringAnnotation(tag = "RESTORE_PURCHASES", annotation = "restore_purchases")
        withStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold)
        ) {
            append("Restore Purchases")
        }
        pop()
    }

    // Follows the system dark-mode setting rather than the MaterialTheme colour scheme.
    val textColor = if (isSystemInDarkTheme()) Color.White else Color.DarkGray

    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Each lookup with start equal to end returns only annotations covering that character.
        // Both checks run, but the ranges do not overlap, so one tap fires at most one callback.
        ClickableText(
            text = annotatedString,
            style = MaterialTheme.typography.bodyLarge.copy(color = textColor),
            onClick = { offset ->
                // Dispatch the click to whichever annotated span was tapped
                annotatedString.getStringAnnotations(tag = "SIGN_IN", start = offset, end = offset)
                    .firstOrNull()?.let { onSignInClick() }
                annotatedString.getStringAnnotations(tag = "RESTORE_PURCHASES", start = offset, end = offset)
                    .firstOrNull()?.let { onRestorePurchasesClick() }
            }
        )
    }
}

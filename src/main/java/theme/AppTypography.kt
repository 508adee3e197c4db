/*
 * Fixed TextStyles for the texts of the story cards, each setting size, weight, line height or
 * letter spacing.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles of the story cards (featured story, promo card, headlines).
 */
object AppTypography {
    val storyHeadline = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp)
    val promoLabel = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
    val promoHeadline = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 22.sp)
    val featuredLabel = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
    /**
     * No fontSize here, so the size stays unspecified and comes from the style this is merged with
     * or from the Text's own fontSize.
     */
    val featuredHeadline = TextStyle(fontWeight = FontWeight.Bold, lineHeight = 32.sp)
    val featuredSummary = TextStyle(fontSize = 16.sp, lineHeight = 22.sp)
    val featuredByline = TextStyle(fontSize = 12.sp)
    /**
     * Likewise sized by the caller; only weight and line height are fixed.
     */
    val relatedHeadline = TextStyle(fontWeight = FontWeight.Medium, lineHeight = 19.sp)
}

package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Fixed colours of the article blocks that do not come from the Material colour scheme.
 */
object AppColors {
    /**
     * Fully opaque: the top byte, 0xFF, is alpha and the rest is RGB.
     */
    val accent = Color(0xFF3B65A5)
}

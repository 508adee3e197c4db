package theme

import androidx.compose.ui.graphics.Color

/**
 * Fixed colours of the story cards that do not come from the Material colour scheme.
 */
object AppColors {
    /**
     * ARGB literals: the leading FF makes each colour fully opaque.
     */
    val imagePlaceholder = Color(0xFFE0E0E0)
    val promoDividerStrong = Color(0xFF121212)
    val promoDividerLight = Color(0xFFBDBDBD)
}

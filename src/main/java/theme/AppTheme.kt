package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.bravevan.myapplication.new_ui.getColorScheme

/** Screen background behind the sheets' cards, light and night. */
val BackgroundLight = Color(0xFFF2F2F2)
/**
 * The same value as AppColors.promoDividerStrong, though the two are separate declarations.
 */
val BackgroundDark = Color(0xFF121212)

/** Card surface on that background, light and night. */
val SurfaceLight = Color(0xFFFFFFFF)
val SurfaceDark = Color(0xFF1E1E1E)

/**
 * The Material theme of the Compose sheets, in the dark colour scheme when [darkTheme] is set.
 */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    // getColorScheme chooses the scheme; everything in content reads it through
    // MaterialTheme.colorScheme.
    MaterialTheme(colorScheme = getColorScheme(darkTheme), content = content)
}

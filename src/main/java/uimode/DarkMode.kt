package uimode

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/**
 * Whether the screen draws in night mode: the night mode the app sets (AppCompatDelegate) shows in
 * the configuration Compose reads.
 */
@Composable
fun isDarkMode(): Boolean = isSystemInDarkTheme()

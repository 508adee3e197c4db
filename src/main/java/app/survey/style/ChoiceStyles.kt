/*
 * Wraps content in a MaterialTheme that uses one of two fixed color schemes and the typography
 * from SurveyOptionStyles.textStyles.
 */
package app.survey.style

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Both schemes share AppEvent.primaryColor and the same secondary colors, so only surface,
 * background and the dark or light base change with selection.
 */
object ChoiceStyles {

    val selectedStyle = darkColorScheme(
        primary = AppEvent.primaryColor,
        surface = Color(0xFF000000),
        secondary = Color(0xFFDCE775),
        onSecondary = Color(0xFF464543),
        background = Color(0xFF000000),
    )

    val unselectedStyle = lightColorScheme(
        primary = AppEvent.primaryColor,
        surface = Color(0xFFFFFBFE),
        secondary = Color(0xFFDCE775),
        onSecondary = Color(0xFF464543),
        background = Color(0xFFFFFFFF),
    )

    /**
     * isSelected defaults to the system dark-mode setting, so a caller that omits it gets
     * selectedStyle in dark mode and unselectedStyle in light mode.
     */
    @Composable
    fun ChoiceToggle(
        isSelected: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit,
    ) {
        val style = if (isSelected) selectedStyle else unselectedStyle
        MaterialTheme(colorScheme = style, typography = SurveyOptionStyles.textStyles, content = content)
    }
}

package app.survey.style

import androidx.compose.ui.graphics.Color

/** Accent shared by both survey choice colour schemes. */
object AppEvent {
    /**
     * Both schemes read this value, so changing it recolours both.
     */
    val primaryColor: Color = ThemeColors.PURPLE_500
}

/*
 * Material3 light and dark schemes built from ClickIcons colours.
 */
package app.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import ui.ClickIcons

internal object Palettes {
    /**
     * Surface reuses the background colour and onSurface reuses primary. Roles not set keep
     * material3 defaults.
     */
    val lightPalette = lightColorScheme(
        primary = ClickIcons.lightPrimary,
        onPrimary = ClickIcons.lightOnPrimary,
        background = ClickIcons.lightBackground,
        surface = ClickIcons.lightBackground,
        onSurface = ClickIcons.lightPrimary
    )

    /**
     * Swaps the light primary and background colours. Only onPrimary uses a dark colour.
     */
    val darkPalette = darkColorScheme(
        primary = ClickIcons.lightBackground,
        onPrimary = ClickIcons.darkOnPrimary,
        background = ClickIcons.lightPrimary,
        surface = ClickIcons.lightPrimary,
        onSurface = ClickIcons.lightBackground,
    )
}

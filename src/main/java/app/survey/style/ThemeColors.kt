/*
 * Holds named Compose Color constants, each created once, on the first access to ThemeColors, and
 * shared from then on. Values are 0xAARRGGBB Long literals, and every kept one starts with FF, so
 * all of them are fully opaque. TextStyles reads GREY_400 for its hint styles, and that read can
 * be the first access.
 */
package app.survey.style

import androidx.compose.ui.graphics.Color

object ThemeColors {
    /**
     * The literal splits into alpha 0xFF (255), red 0x3B (59), green 0x65 (101) and blue 0xA5
     * (165).
     */
    val BLUE = Color(0xFF3B65A5)
    val GREY_500 = Color(0xFF9E9E9E)
    val GREY_600 = Color(0xFF757575)
    val PURPLE_500 = Color(0xFF6200EE)
    val LIME = Color(0xFFBACE32)

    // Colors that are built but never referenced
    init {
        Color(0xFFBB86FC)
        Color(0xFF3700B3)
        Color(0xFF03DAC5)
        Color(0xFF018786)
    }

    /**
     * BLACK and ON_SURFACE hold equal values, as do WHITE and ON_DARK, and since Color compares by
     * value, == cannot tell the members of each pair apart.
     */
    val BLACK = Color(0xFF000000)
    val WHITE = Color(0xFFFFFFFF)

    init {
        Color(0xFFE1F5FE)
        Color(0xFF81D4FA)
        Color(0xFF039BE5)
        Color(0xFF01579B)
        Color(0xFFFED248)
        Color(0xFF000000)
        Color(0xFFC1D82F)
        // This is the only call to Color(Int). 0x45000000 fits in an Int, but 0x99000000 and the 0xFF…
        // literals exceed Int.MAX_VALUE, so they are Long and cannot be passed where an Int is
        // expected.
        Color(0x45000000)
        Color(0x99000000)
        Color(0xFF0B4C5F)
        Color(0xFFF1F1F1)
        Color(0xFFC2C2C2)
        Color(0xFF666666)
        Color(0xFF6E6E6E)
        Color(0xFF666666)
        Color(0xFF333D4A)
        Color(0xFFA4A4A4)
        Color(0xFFED1C24)
        Color(0xFFD00000)
        Color(0xFFDEDEDE)
        Color(0xFF333333)
        Color(0xFFAB0000)
        Color(0xFFFAFAFA)
        Color(0xFFF5F5F5)
    }

    /**
     * SURFACE_LIGHT holds the same value, but each is its own val, so changing one leaves the
     * other unchanged.
     */
    val GREY_200 = Color(0xFFEEEEEE)

    init {
        Color(0xFFE0E0E0)
    }

    /**
     * TextStyles.HINT_12 and HINT_13 read this value when TextStyles initializes, so a change here
     * alters both hint styles.
     */
    val GREY_400 = Color(0xFFBDBDBD)

    init {
        Color(0xFF9E9E9E)
        Color(0xFF757575)
        Color(0xFF616161)
        Color(0xFF424242)
        Color(0xFF212121)
        Color(0xFF212121)
        Color(0xFF9E9E9E)
        Color(0xFF3F51B5)
        Color(0xFF3F51B5)
        Color(0xFFEFFFFF)
        Color(0xFF2A2A2A)
        Color(0xFFF2F2F2)
        Color(0xFF000000)
        Color(0xFFBBBBBB)
        Color(0xFF0055AF)
        Color(0xFF000000)
        Color(0xFF3B65A5)
    }

    val SURFACE_LIGHT = Color(0xFFEEEEEE)

    init {
        Color(0xFF37609C)
        Color(0xFFC8C8C8)
        Color(0xFFD3D3D3)
        Color(0xFFEEEEEE)
        Color(0xFFFFFFFF)
    }

    val ON_SURFACE = Color(0xFF000000)

    init {
        Color(0xFF000000)
        Color(0xFFFFFFFF)
        Color(0xFF000000)
        Color(0xFF4D4E4E)
        Color(0xFFFFFFFF)
        Color(0xFFFFFFFF)
        Color(0xFF002542)
        Color(0xFF444444)
    }

    val ERROR_RED = Color(0xFFCC0000)

    init {
        Color(0xFF009900)
        Color(0xFFD1D5DB)
        Color(0xFFB3B3B3)
    }

    val LAVENDER_MIST = Color(0xFFECEBF0)
    /**
     * DARK_SURFACE_VARIANT is lighter than DARK_SURFACE in every channel: 0x36 against 0x24 for
     * red and green, and 0x38 against 0x26 for blue.
     */
    val DARK_SURFACE = Color(0xFF242426)
    val ON_DARK = Color(0xFFFFFFFF)
    val DARK_SURFACE_VARIANT = Color(0xFF363638)
}

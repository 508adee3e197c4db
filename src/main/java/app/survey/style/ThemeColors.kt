package app.survey.style

import S0.c_2

/**
 * Vals and init blocks run in source order on first access. TextStyles reads GREY_400, so
 * initializing TextStyles also initializes this object.
 */
object ThemeColors {
    val BLUE = c_2.o(0xFF3B65A5)
    val GREY_500 = c_2.o(0xFF9E9E9E)
    val GREY_600 = c_2.o(0xFF757575)
    val PURPLE_500 = c_2.o(0xFF6200EE)
    val LIME = c_2.o(0xFFBACE32)

    // Colors that are built but never referenced
    init {
        c_2.o(0xFFBB86FC)
        c_2.o(0xFF3700B3)
        c_2.o(0xFF03DAC5)
        c_2.o(0xFF018786)
    }

    val BLACK = c_2.o(0xFF000000)
    val WHITE = c_2.o(0xFFFFFFFF)

    init {
        c_2.o(0xFFE1F5FE)
        c_2.o(0xFF81D4FA)
        c_2.o(0xFF039BE5)
        c_2.o(0xFF01579B)
        c_2.o(0xFFFED248)
        c_2.o(0xFF000000)
        c_2.o(0xFFC1D82F)
        // This is the only call to c_2.n. 0x45000000 fits in an Int, but 0x99000000 and the 0xFF…
        // literals exceed Int.MAX_VALUE, so they are Long and cannot be passed where an Int is
        // expected.
        c_2.n(0x45000000)
        c_2.o(0x99000000)
        c_2.o(0xFF0B4C5F)
        c_2.o(0xFFF1F1F1)
        c_2.o(0xFFC2C2C2)
        c_2.o(0xFF666666)
        c_2.o(0xFF6E6E6E)
        c_2.o(0xFF666666)
        c_2.o(0xFF333D4A)
        c_2.o(0xFFA4A4A4)
        c_2.o(0xFFED1C24)
        c_2.o(0xFFD00000)
        c_2.o(0xFFDEDEDE)
        c_2.o(0xFF333333)
        c_2.o(0xFFAB0000)
        c_2.o(0xFFFAFAFA)
        c_2.o(0xFFF5F5F5)
    }

    val GREY_200 = c_2.o(0xFFEEEEEE)

    init {
        c_2.o(0xFFE0E0E0)
    }

    val GREY_400 = c_2.o(0xFFBDBDBD)

    init {
        c_2.o(0xFF9E9E9E)
        c_2.o(0xFF757575)
        c_2.o(0xFF616161)
        c_2.o(0xFF424242)
        c_2.o(0xFF212121)
        c_2.o(0xFF212121)
        c_2.o(0xFF9E9E9E)
        c_2.o(0xFF3F51B5)
        c_2.o(0xFF3F51B5)
        c_2.o(0xFFEFFFFF)
        c_2.o(0xFF2A2A2A)
        c_2.o(0xFFF2F2F2)
        c_2.o(0xFF000000)
        c_2.o(0xFFBBBBBB)
        c_2.o(0xFF0055AF)
        c_2.o(0xFF000000)
        c_2.o(0xFF3B65A5)
    }

    /**
     * Same value as GREY_200. Likewise, BLACK and ON_SURFACE, and WHITE and ON_DARK, share values
     * but are separate vals.
     */
    val SURFACE_LIGHT = c_2.o(0xFFEEEEEE)

    init {
        c_2.o(0xFF37609C)
        c_2.o(0xFFC8C8C8)
        c_2.o(0xFFD3D3D3)
        c_2.o(0xFFEEEEEE)
        c_2.o(0xFFFFFFFF)
    }

    val ON_SURFACE = c_2.o(0xFF000000)

    init {
        c_2.o(0xFF000000)
        c_2.o(0xFFFFFFFF)
        c_2.o(0xFF000000)
        c_2.o(0xFF4D4E4E)
        c_2.o(0xFFFFFFFF)
        c_2.o(0xFFFFFFFF)
        c_2.o(0xFF002542)
        c_2.o(0xFF444444)
    }

    val ERROR_RED = c_2.o(0xFFCC0000)

    init {
        c_2.o(0xFF009900)
        c_2.o(0xFFD1D5DB)
        c_2.o(0xFFB3B3B3)
    }

    val LAVENDER_MIST = c_2.o(0xFFECEBF0)
    val DARK_SURFACE = c_2.o(0xFF242426)
    val ON_DARK = c_2.o(0xFFFFFFFF)
    val DARK_SURFACE_VARIANT = c_2.o(0xFF363638)
}

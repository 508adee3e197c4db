package app.survey.style

import F0.p_2
import k1.K_2
import o1.D_2
import o1.y_2

/**
 * Property initializers and init blocks run once, in source order, on first access to TextStyles.
 * Every K_2 call and every AdDao font-family call in this object runs then, whether or not its
 * result is kept, so moving a block changes that order.
 */
object TextStyles {
        /**
         * Unlike TITLE_18, this uses D_2.a_2.a() and sets fontStyle y_2(0), so the two size-18
         * display styles are not interchangeable.
         */
        val HEADER_18 = K_2(
            fontSize = p_2.l(18),
            fontWeight = D_2.a_2.a(),
            fontStyle = y_2(0),
            fontFamily = AdDao.displayFontFamily()
        )

        /**
         * Differs from TEXT_16 only in fontWeight, which is D_2.X.
         */
        val BUTTON_16 = K_2(
            fontSize = p_2.l(16),
            fontWeight = D_2.X,
            fontFamily = AdDao.bodyFontFamily()
        )

        /**
         * Has the same arguments as BUTTON_16 but is a separate instance, so editing one does not
         * change the other.
         */
        val LINK_16 = K_2(
            fontSize = p_2.l(16),
            fontWeight = D_2.X,
            fontFamily = AdDao.bodyFontFamily()
        )

        val TEXT_18 = K_2(
            fontSize = p_2.l(18),
            fontWeight = D_2.a_2.a(),
            fontFamily = AdDao.bodyFontFamily()
        )

        val TEXT_14 = K_2(
            fontSize = p_2.l(14),
            fontWeight = D_2.a_2.a(),
            fontFamily = AdDao.bodyFontFamily()
        )

        val TEXT_STRONG_14 = K_2(
            fontSize = p_2.l(14),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.bodyFontFamily()
        )

        // Styles that are built but never referenced
        init {
            K_2(
                fontSize = p_2.l(14),
                fontWeight = D_2.a_2.a(),
                fontFamily = AdDao.bodyFontFamily(),
                letterSpacing = p_2.j(0.014285714f)
            )
        }

        /**
         * Same arguments as TEXT_14; the two values are independent.
         */
        val BODY_14 = K_2(
            fontSize = p_2.l(14),
            fontWeight = D_2.a_2.a(),
            fontFamily = AdDao.bodyFontFamily()
        )

        val HEADLINE_30 = K_2(
            fontSize = p_2.l(30),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.displayFontFamily(),
            letterSpacing = p_2.j(0.016666668f)
        )

        /**
         * Uses 0.016666668f, the same letterSpacing argument as HEADLINE_30 and LABEL_STRONG_12,
         * even though the font sizes differ (22, 30, 12).
         */
        val SUBHEADLINE_22 = K_2(
            fontSize = p_2.l(22),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.bodyFontFamily(),
            letterSpacing = p_2.j(0.016666668f)
        )

        init {
            K_2(
                fontSize = p_2.l(18),
                fontWeight = D_2.a_2.a(),
                fontStyle = y_2(0),
                fontFamily = AdDao.displayFontFamily()
            )
            K_2(
                fontSize = p_2.l(13),
                fontWeight = D_2.a_2.a(),
                fontFamily = AdDao.bodyFontFamily()
            )
        }

        val TEXT_16 = K_2(
            fontSize = p_2.l(16),
            fontWeight = D_2.a_2.a(),
            fontFamily = AdDao.bodyFontFamily()
        )

        val TEXT_12 = K_2(
            fontSize = p_2.l(12),
            fontWeight = D_2.a_2.a(),
            fontFamily = AdDao.bodyFontFamily()
        )

        /**
         * Same arguments as TEXT_12; the two values are independent.
         */
        val CAPTION_12 = K_2(
            fontSize = p_2.l(12),
            fontWeight = D_2.a_2.a(),
            fontFamily = AdDao.bodyFontFamily()
        )

        val TITLE_17 = K_2(
            fontSize = p_2.l(17),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.displayFontFamily()
        )

        val TEXT_STRONG_13 = K_2(
            fontSize = p_2.l(13),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.bodyFontFamily()
        )

        /**
         * Same arguments as HEADLINE_30, letterSpacing included; the two values are independent.
         */
        val DISPLAY_30 = K_2(
            fontSize = p_2.l(30),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.displayFontFamily(),
            letterSpacing = p_2.j(0.016666668f)
        )

        val TITLE_24 = K_2(
            fontSize = p_2.l(24),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.displayFontFamily()
        )

        val TITLE_22 = K_2(
            fontSize = p_2.l(22),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.displayFontFamily()
        )

        val TITLE_20 = K_2(
            fontSize = p_2.l(20),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.displayFontFamily()
        )

        val TITLE_18 = K_2(
            fontSize = p_2.l(18),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.displayFontFamily()
        )

        val TITLE_16 = K_2(
            fontSize = p_2.l(16),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.displayFontFamily()
        )

        init {
            K_2(
                fontSize = p_2.l(22),
                fontWeight = D_2.a_2.b(),
                fontFamily = AdDao.displayFontFamily(),
                letterSpacing = p_2.j(0.013636365f)
            )
            K_2(
                fontSize = p_2.l(14),
                fontWeight = D_2.a_2.a(),
                fontFamily = AdDao.bodyFontFamily()
            )
            K_2(
                fontSize = p_2.l(12),
                fontWeight = D_2.a_2.a(),
                fontFamily = AdDao.bodyFontFamily(),
                letterSpacing = p_2.j(0.041666668f)
            )
            K_2(
                fontSize = p_2.l(12),
                fontWeight = D_2.a_2.a(),
                fontFamily = AdDao.bodyFontFamily(),
                letterSpacing = p_2.j(0.041666668f)
            )
            K_2(
                fontSize = p_2.l(20),
                fontWeight = D_2.a_2.b(),
                fontFamily = AdDao.displayFontFamily(),
                letterSpacing = p_2.j(0.015000001f)
            )
            K_2(
                fontSize = p_2.l(14),
                fontWeight = D_2.a_2.a(),
                fontFamily = AdDao.bodyFontFamily()
            )
            K_2(
                fontSize = p_2.l(12),
                fontWeight = D_2.a_2.a(),
                fontFamily = AdDao.bodyFontFamily(),
                letterSpacing = p_2.j(0.020833334f)
            )
        }

        /**
         * Same arguments as TITLE_20; the two values are independent.
         */
        val SECTION_TITLE_20 = K_2(
            fontSize = p_2.l(20),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.displayFontFamily()
        )

        init {
            K_2(
                fontSize = p_2.l(17),
                fontWeight = D_2.a_2.a(),
                fontFamily = AdDao.bodyFontFamily()
            )
            K_2(
                fontSize = p_2.l(15),
                fontWeight = D_2.a_2.a(),
                fontFamily = AdDao.bodyFontFamily()
            )
        }

        val LABEL_STRONG_12 = K_2(
            fontSize = p_2.l(12),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.bodyFontFamily(),
            letterSpacing = p_2.j(0.016666668f)
        )

        init {
            K_2(
                fontSize = p_2.l(16),
                fontWeight = D_2.a_2.a(),
                fontFamily = AdDao.bodyFontFamily()
            )
            K_2(
                fontSize = p_2.l(16),
                fontWeight = D_2.a_2.a(),
                fontFamily = AdDao.bodyFontFamily()
            )
            K_2(
                fontSize = p_2.l(13),
                fontWeight = D_2.a_2.a(),
                fontFamily = AdDao.bodyFontFamily()
            )
            K_2(
                fontSize = p_2.l(16),
                fontWeight = D_2.a_2.a(),
                fontFamily = AdDao.bodyFontFamily()
            )
            K_2(
                fontSize = p_2.l(10),
                fontWeight = D_2.a_2.a(),
                fontFamily = AdDao.bodyFontFamily(),
                letterSpacing = p_2.j(0.05f)
            )
            K_2(
                fontSize = p_2.l(16),
                fontWeight = D_2.a_2.a(),
                fontFamily = AdDao.bodyFontFamily(),
                letterSpacing = p_2.j(0.025f)
            )
            // p_2.k takes a Double such as 0.5, while the other letterSpacing values go through
            // p_2.j with a Float. When copying a style, keep each literal with its own call.
            K_2(
                fontSize = p_2.l(12),
                fontWeight = D_2.a_2.b(),
                fontFamily = AdDao.bodyFontFamily(),
                letterSpacing = p_2.k(0.5)
            )
        }

        /**
         * Same arguments as TITLE_22; the two values are independent.
         */
        val SCREEN_TITLE_22 = K_2(
            fontSize = p_2.l(22),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.displayFontFamily()
        )

        /**
         * HINT_12 and HINT_13 are the only styles that set color. Reading ThemeColors.GREY_400
         * here initializes ThemeColors, if that has not happened yet, as part of the first access
         * to TextStyles.
         */
        val HINT_12 = K_2(
            color = ThemeColors.GREY_400,
            fontSize = p_2.l(12),
            fontWeight = D_2.a_2.a(),
            fontFamily = AdDao.bodyFontFamily()
        )

        val INPUT_16 = K_2(
            fontSize = p_2.l(16),
            fontWeight = D_2.a_2.a(),
            fontFamily = AdDao.bodyFontFamily()
        )

        val HINT_13 = K_2(
            color = ThemeColors.GREY_400,
            fontSize = p_2.l(13),
            fontWeight = D_2.a_2.a(),
            fontFamily = AdDao.bodyFontFamily()
        )

        /**
         * Same arguments as TEXT_16 and INPUT_16; all three are separate values.
         */
        val LABEL_16 = K_2(
            fontSize = p_2.l(16),
            fontWeight = D_2.a_2.a(),
            fontFamily = AdDao.bodyFontFamily()
        )

        val TEXT_STRONG_16 = K_2(
            fontSize = p_2.l(16),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.bodyFontFamily()
        )

        val TITLE_26 = K_2(
            fontSize = p_2.l(26),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.displayFontFamily()
        )

        /**
         * Differs from TITLE_26 only in fontWeight: D_2.X instead of D_2.a_2.b().
         */
        val DISPLAY_26 = K_2(
            fontSize = p_2.l(26),
            fontWeight = D_2.X,
            fontFamily = AdDao.displayFontFamily()
        )

        val LABEL_STRONG_14 = K_2(
            fontSize = p_2.l(14),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.bodyFontFamily()
        )

        val TITLE_28 = K_2(
            fontSize = p_2.l(28),
            fontWeight = D_2.a_2.b(),
            fontFamily = AdDao.displayFontFamily()
        )

        /**
         * This is the only kept style that sets letterSpacing through p_2.k. Apart from HEADER_18,
         * it is also the only kept style that sets fontStyle.
         */
        val FOOTNOTE_12 = K_2(
            fontSize = p_2.l(12),
            fontWeight = D_2.a_2.a(),
            fontStyle = y_2(0),
            fontFamily = AdDao.bodyFontFamily(),
            letterSpacing = p_2.k(0.2)
        )

        val TEXT_15 = K_2(
            fontSize = p_2.l(15),
            fontWeight = D_2.a_2.a(),
            fontFamily = AdDao.bodyFontFamily()
        )
}

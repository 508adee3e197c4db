/*
 * Defines shared Compose TextStyle constants, each a fixed mix of a font size in sp, a FontWeight,
 * a font family from AdDao.displayFontFamily() or AdDao.bodyFontFamily(), and sometimes letter
 * spacing or a color. Every value is computed once, on the first access to TextStyles, and is then
 * read as a plain val, so each AdDao call and the ThemeColors read happen during that access. If
 * any of them throws, the object's initialization fails with ExceptionInInitializerError, and
 * later accesses throw NoClassDefFoundError. Several constants hold identical settings under
 * different names, so TextStyle equality cannot tell them apart, yet each is a separate val to
 * edit.
 */
package app.survey.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Property initializers and init blocks run once, in source order, on first access to TextStyles.
 * Every TextStyle call and every AdDao font-family call in this object runs then, whether or not its
 * result is kept, so moving a block changes that order.
 */
object TextStyles {
        /**
         * Unlike TITLE_18, this uses FontWeight.Normal and sets fontStyle FontStyle.Normal, so the two size-18
         * display styles are not interchangeable.
         */
        val HEADER_18 = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = AdDao.displayFontFamily()
        )

        /**
         * Differs from TEXT_16 only in fontWeight, which is FontWeight.Bold.
         */
        val BUTTON_16 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AdDao.bodyFontFamily()
        )

        /**
         * It has the same size, weight and body family as BUTTON_16, so the two compare equal
         * under TextStyle.equals, but each val builds its own TextStyle, so editing one leaves the
         * other unchanged.
         */
        val LINK_16 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AdDao.bodyFontFamily()
        )

        /**
         * This is the body family at 18.sp with Normal weight (400), while HEADER_18 and TITLE_18
         * use the display family at this size.
         */
        val TEXT_18 = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AdDao.bodyFontFamily()
        )

        /**
         * BODY_14 holds the same settings, so the two render alike until one of them is edited.
         */
        val TEXT_14 = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AdDao.bodyFontFamily()
        )

        /**
         * SemiBold is weight 600, between Normal (400) and the Bold (700) of BUTTON_16, and
         * LABEL_STRONG_14 carries exactly these settings.
         */
        val TEXT_STRONG_14 = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.bodyFontFamily()
        )

        // Styles that are built but never referenced
        init {
            TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AdDao.bodyFontFamily(),
                letterSpacing = 0.014285714f.em
            )
        }

        val BODY_14 = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AdDao.bodyFontFamily()
        )

        /**
         * letterSpacing in em is a multiple of the font size, so here it is 30 × 0.016666668 ≈ 0.5
         * sp, and DISPLAY_30 holds the same settings.
         */
        val HEADLINE_30 = TextStyle(
            fontSize = 30.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.displayFontFamily(),
            letterSpacing = 0.016666668f.em
        )

        /**
         * The same em factor as HEADLINE_30 gives less absolute spacing at this size: 22 ×
         * 0.016666668 ≈ 0.37 sp. Unlike TITLE_22 and SCREEN_TITLE_22, this style uses the body
         * family.
         */
        val SUBHEADLINE_22 = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.bodyFontFamily(),
            letterSpacing = 0.016666668f.em
        )

        init {
            TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Normal,
                fontFamily = AdDao.displayFontFamily()
            )
            TextStyle(
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AdDao.bodyFontFamily()
            )
        }

        /**
         * INPUT_16 and LABEL_16 hold the same settings, and changing this style leaves those two
         * as they are.
         */
        val TEXT_16 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AdDao.bodyFontFamily()
        )

        /**
         * CAPTION_12 holds the same settings as this style.
         */
        val TEXT_12 = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AdDao.bodyFontFamily()
        )

        val CAPTION_12 = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AdDao.bodyFontFamily()
        )

        /**
         * This is the only odd size among the display SemiBold TITLE styles, sitting between
         * TITLE_16 and TITLE_18.
         */
        val TITLE_17 = TextStyle(
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.displayFontFamily()
        )

        /**
         * This is 13.sp body text at SemiBold, and HINT_13 is the only other kept style at 13.sp.
         */
        val TEXT_STRONG_13 = TextStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.bodyFontFamily()
        )

        val DISPLAY_30 = TextStyle(
            fontSize = 30.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.displayFontFamily(),
            letterSpacing = 0.016666668f.em
        )

        /**
         * TITLE_16 through TITLE_28 all use the display family at SemiBold with no letter spacing,
         * so within that set only fontSize tells them apart.
         */
        val TITLE_24 = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.displayFontFamily()
        )

        val TITLE_22 = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.displayFontFamily()
        )

        val TITLE_20 = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.displayFontFamily()
        )

        val TITLE_18 = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.displayFontFamily()
        )

        val TITLE_16 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.displayFontFamily()
        )

        init {
            TextStyle(
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AdDao.displayFontFamily(),
                letterSpacing = 0.013636365f.em
            )
            TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AdDao.bodyFontFamily()
            )
            TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AdDao.bodyFontFamily(),
                letterSpacing = 0.041666668f.em
            )
            TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AdDao.bodyFontFamily(),
                letterSpacing = 0.041666668f.em
            )
            TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AdDao.displayFontFamily(),
                letterSpacing = 0.015000001f.em
            )
            TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AdDao.bodyFontFamily()
            )
            TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AdDao.bodyFontFamily(),
                letterSpacing = 0.020833334f.em
            )
        }

        /**
         * It has the same settings as TITLE_20, and either can be edited without affecting the
         * other.
         */
        val SECTION_TITLE_20 = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.displayFontFamily()
        )

        init {
            TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AdDao.bodyFontFamily()
            )
            TextStyle(
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AdDao.bodyFontFamily()
            )
        }

        /**
         * 12 × 0.016666668 ≈ 0.2 sp of spacing, the same absolute value FOOTNOTE_12 sets with
         * 0.2.sp. The em form here would scale if fontSize changed, and the sp form there would
         * not.
         */
        val LABEL_STRONG_12 = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.bodyFontFamily(),
            letterSpacing = 0.016666668f.em
        )

        init {
            TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AdDao.bodyFontFamily()
            )
            TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AdDao.bodyFontFamily()
            )
            TextStyle(
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AdDao.bodyFontFamily()
            )
            TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AdDao.bodyFontFamily()
            )
            TextStyle(
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AdDao.bodyFontFamily(),
                letterSpacing = 0.05f.em
            )
            TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AdDao.bodyFontFamily(),
                letterSpacing = 0.025f.em
            )
            // Double.sp takes a Double such as 0.5, while the other letterSpacing values go through
            // Float.em with a Float. When copying a style, keep each literal with its own call.
            TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AdDao.bodyFontFamily(),
                letterSpacing = 0.5.sp
            )
        }

        /**
         * It has the same settings as TITLE_22, and unlike SUBHEADLINE_22 at the same size it uses
         * the display family with no letter spacing.
         */
        val SCREEN_TITLE_22 = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.displayFontFamily()
        )

        /**
         * Reading ThemeColors.GREY_400 starts ThemeColors' initialization if it has not run yet,
         * which runs all of its property initializers and init blocks, so a failure there also
         * fails TextStyles. Only HINT_12 and HINT_13 set a color; the rest keep TextStyle's
         * default Color.Unspecified, which leaves the text color to the code that applies the
         * style.
         */
        val HINT_12 = TextStyle(
            color = ThemeColors.GREY_400,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AdDao.bodyFontFamily()
        )

        val INPUT_16 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AdDao.bodyFontFamily()
        )

        /**
         * It uses the same GREY_400 color as HINT_12 at one sp larger, and by the time this line
         * runs, ThemeColors is already initialized through HINT_12.
         */
        val HINT_13 = TextStyle(
            color = ThemeColors.GREY_400,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AdDao.bodyFontFamily()
        )

        val LABEL_16 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AdDao.bodyFontFamily()
        )

        /**
         * This is the 16.sp body style at SemiBold, between TEXT_16 (Normal) and BUTTON_16 (Bold).
         */
        val TEXT_STRONG_16 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.bodyFontFamily()
        )

        val TITLE_26 = TextStyle(
            fontSize = 26.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.displayFontFamily()
        )

        /**
         * Differs from TITLE_26 only in fontWeight: FontWeight.Bold instead of FontWeight.SemiBold.
         */
        val DISPLAY_26 = TextStyle(
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AdDao.displayFontFamily()
        )

        val LABEL_STRONG_14 = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.bodyFontFamily()
        )

        /**
         * This is the largest size in the TITLE set, and among the kept styles only HEADLINE_30
         * and DISPLAY_30 are bigger.
         */
        val TITLE_28 = TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AdDao.displayFontFamily()
        )

        /**
         * This is the only kept style that sets letterSpacing through Double.sp. Apart from HEADER_18,
         * it is also the only kept style that sets fontStyle.
         */
        val FOOTNOTE_12 = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = AdDao.bodyFontFamily(),
            letterSpacing = 0.2.sp
        )

        /**
         * This is 15.sp body text at Normal weight, and no other kept style uses 15.sp.
         */
        val TEXT_15 = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AdDao.bodyFontFamily()
        )
}

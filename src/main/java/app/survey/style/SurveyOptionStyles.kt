/*
 * Builds the fonts and type scale for the survey option theme. Two font families, each mapping
 * three font resources to Normal, SemiBold and Bold, feed a Material 3 Typography. ChoiceStyles
 * passes textStyles to MaterialTheme, so composables inside ChoiceToggle read these styles through
 * MaterialTheme.typography. Slots not set here, such as displayLarge and displaySmall, keep the
 * Material defaults, including the default font family. Sizes run from 10 sp for labelSmall up to
 * 28 sp for headlineLarge.
 */
package app.survey.style

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Holds only vals built once, on first access. The same FontFamily and Typography instances are
 * shared by every ChoiceToggle call.
 */
object SurveyOptionStyles {
    /**
     * Three faces, one each for weights Normal, SemiBold and Bold; a TextStyle asking for another weight gets the
     * closest of these three.
     */
    val primaryOptions = FontFamily(
        Font(
            2131296266,
            FontWeight.Normal,
        ),
        Font(
            2131296267,
            FontWeight.SemiBold,
        ),
        Font(
            2131296265,
            FontWeight.Bold,
        ),
    )
    /**
     * Has the same three-weight layout as primaryOptions but its own resource ids. Every title,
     * body and label slot in textStyles uses this family. Their sizes range from 10 sp for
     * labelSmall to 26 sp for titleLarge. Each of those styles asks for Normal or SemiBold, so
     * each maps directly to one of the faces listed here.
     */
    val secondaryOptions = FontFamily(
        Font(
            2131296263,
            FontWeight.Normal,
        ),
        Font(
            2131296264,
            FontWeight.SemiBold,
        ),
        Font(
            2131296261,
            FontWeight.Bold,
        ),
    )
    /**
     * Headline and displayMedium slots use primaryOptions, while title, body and label slots use
     * secondaryOptions. All headline and title styles use weight SemiBold and zero letter spacing.
     * bodyLarge, bodyMedium, labelLarge, labelMedium and labelSmall leave letterSpacing unset, so
     * they keep the Material default spacing.
     */
    val textStyles = Typography(
        headlineLarge = TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = primaryOptions,
            letterSpacing = 0.sp,
        ),
        displayMedium = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = primaryOptions,
            letterSpacing = 0.sp,
        ),
        headlineMedium = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = primaryOptions,
            letterSpacing = 0.sp,
        ),
        headlineSmall = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = primaryOptions,
            letterSpacing = 0.sp,
        ),
        titleLarge = TextStyle(
            fontSize = 26.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = secondaryOptions,
            letterSpacing = 0.sp,
        ),
        titleMedium = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = secondaryOptions,
            letterSpacing = 0.sp,
        ),
        titleSmall = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = secondaryOptions,
            letterSpacing = 0.sp,
        ),
        bodyLarge = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = secondaryOptions,
        ),
        bodyMedium = TextStyle(
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = secondaryOptions,
        ),
        bodySmall = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = secondaryOptions,
            letterSpacing = 0.sp,
        ),
        labelLarge = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = secondaryOptions,
        ),
        labelMedium = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = secondaryOptions,
        ),
        labelSmall = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = secondaryOptions,
        ),
    )
}

package app.survey.style

import androidx.compose.ui.text.font.FontFamily

/**
 * Font families of the survey text styles: display styles use the primary faces, body styles the
 * secondary ones (the same split as SurveyOptionStyles.textStyles).
 */
object AdDao {
    /**
     * Display styles take primaryOptions; keep this matched with SurveyOptionStyles.textStyles.
     */
    fun displayFontFamily(): FontFamily = SurveyOptionStyles.primaryOptions

    fun bodyFontFamily(): FontFamily = SurveyOptionStyles.secondaryOptions
}

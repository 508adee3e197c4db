/*
 * Handles a click for a kind-tagged target; every kind falls to the else branch, which finishes
 * the survey through the SurveyFragment's view model.
 */
package app.debug.adapter

import android.view.View
import com.bravevan.myapplication.ui.survey.SurveyFragment

/**
 * kind 2: the survey sheet's Submit, which sends the last answer and finishes the survey.
 * (Kind 1, SubtitleActionHolder's, comes in with that holder.)
 */
class SurveySubmitClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> {
                // Throws ClassCastException if target is not a SurveyFragment.
                val that = target as SurveyFragment
                that.surveyViewModel.finishSurvey()
            }
        }
    }
}

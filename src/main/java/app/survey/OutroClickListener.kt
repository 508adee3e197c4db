/*
 * On click, dismisses the outro fragment's dialog, then reports survey completion with its name,
 * id and data. A null surveyData.name throws after the dismissal.
 */
package app.survey

import android.view.View
import com.bravevan.myapplication.ui.survey.SurveyOutroFragment

class OutroClickListener(private val view:SurveyOutroFragment) :View.OnClickListener{
    override fun onClick(clickedView: View?) {
            view.requireDialog().dismiss()
            view.analytics.dispatchSurveyCompleted(
                view.surveyData.name!!,
                view.surveyId,
                view.surveyData
            )
        }

}

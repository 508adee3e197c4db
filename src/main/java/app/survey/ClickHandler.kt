/*
 * One click listener serves three screens. The id picks which type the stored view is cast to and
 * what runs, so a view whose type does not match its id throws ClassCastException on click.
 */
package app.survey

import android.view.View
import com.bravevan.myapplication.ui.articles.details.gift.ShareGiftFragment
import com.bravevan.myapplication.ui.survey.SurveyIntroFragment
import net.sydalor.sdk.video.VideoState
import net.sydalor.sdk.video.fullscreen.FullscreenVideoInjectable

class ClickHandler(private val view:Any, private val id:Int) :View.OnClickListener{
    override fun onClick(clickedView: View?) {

        when(id){
            0 -> {
                val v = view as SurveyIntroFragment
                // The dialog is dismissed before the dispatch, so a null surveyData.name throws
                // only after the sheet is already gone.
                v.requireDialog().dismiss()
                v.analytics.dispatchSurveyCompleted(
                    v.surveyData.name!!,
                    v.surveyId,
                    v.surveyData
                )
            }
            1 -> {
                val v = view as FullscreenVideoInjectable
                v.e()
                // When e0 is null, only e runs. Otherwise a playing video pauses, and any other
                // state plays and then calls d.
                v.e0?.apply {
                    if (this.getVideoState() == VideoState.Play) {
                        this.pause()
                    } else {
                        this.play()
                        v.d()
                    }
                }
            }
            else -> {
                val v = view as ShareGiftFragment
                v.viewModel.createGift()
            }

        }
    }
}

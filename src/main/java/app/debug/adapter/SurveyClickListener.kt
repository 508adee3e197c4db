package app.debug.adapter

import android.view.View
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.gift.NoMoreGiftFragment
import com.bravevan.myapplication.ui.survey.SurveyFragment
import app.util3.shareLink

class SurveyClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    /**
     * kind 0 expects ResetDebugViewHolder, 1 SurveyFragment, else NoMoreGiftFragment.
     */
    override fun onClick(view: View) {
        when(kind){
            0 -> {
                val that = target as ResetDebugViewHolder
                // Option 1 selects this reset; the dismiss listener uses option 2.
                that.resetOption.invoke(1L)
            }

            1 -> {
                val that = target as SurveyFragment
                // Sends the answer to the question on screen (multiple-choice answers went out as
                // they were picked) and moves to the next question.
                that.surveyViewModel.next()
            }

            else -> {
                val that = target as NoMoreGiftFragment
                that.analytics.shareBar("gift_other", "share")
                // Uses an empty email subject and the first chooser icon for this share.
                shareLink(
                    that.requireContext(),
                    that.viewModel.articleUrl,
                    that.getString(R.string.share_article_url),
                    useIconTwo = false,
                    emailSubject = ""
                )
            }
        }
    }
}

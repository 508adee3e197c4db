package app.debug.adapter

import android.view.View
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.gift.NoMoreGiftFragment
import com.bravevan.myapplication.ui.survey.SurveyFragment
import com.bravevan.survey.model.SurveyType
import app.survey.SurveyAnswer
import app.util3.shareLink

class SurveyClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    /**
     * kind 0 expects ResetDebugViewHolder, 1 SurveyFragment, else NoMoreGiftFragment.
     */
    override fun onClick(p1: View) {
        when(kind){
            0 -> {
                val that = target as ResetDebugViewHolder
                // Option 1 selects this reset; the dismiss listener uses option 2.
                that.resetOption.invoke(1L)
            }

            1 -> {
                val that = target as SurveyFragment
                val viewModel = that.viewModel
                // Multiple-choice surveys only advance a question here, and answers are not sent
                // on this click.
                if (viewModel.surveyType == SurveyType.MULTIPLE_CHOICES.ordinal) {
                    viewModel.currentQuestionIndex++
                    viewModel.publishCurrentQuestion()
                } else {
                    // Creates an answer holder for the current question on demand; the question id
                    // stays null if the survey or index is missing.
                    if (viewModel.saveOutcome == null) {
                        viewModel.saveOutcome = SurveyAnswer(
                            questionId = viewModel.surveyResponse?.surveyQuestions?.get(
                                viewModel.currentQuestionIndex
                            )?.recordId
                        )
                    }
                    val answer = viewModel.saveOutcome?.answer
                    // A null question id becomes an empty-string key; the answer may be null.
                    viewModel.sendSurvey(linkedMapOf(viewModel.saveOutcome?.questionId.orEmpty() to answer))
                    // Advances after sending, so the answer is tied to the question that was
                    // showing.
                    viewModel.currentQuestionIndex++
                }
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

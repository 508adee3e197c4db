/*
 * Bundles several unrelated callbacks into one Function1 whose body is chosen by the integer kind,
 * with the captured value cast to whatever type that body expects. Each call casts both captured
 * and the argument p1 without checking, so pairing a kind with the wrong captured value or
 * argument type fails with ClassCastException. Some kinds compute a value, such as a formatted
 * string or a Boolean. Others update fragment views and return Unit; the largest of these, kind 5,
 * refreshes a survey screen from a QuestionData.
 */
package app.feed2

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.navigation3.CampaignViewModel
import app.survey.QuestionData
import com.bravevan.myapplication.ui.debug.fragments.DebugCustomFragment
import com.bravevan.myapplication.ui.payment.SubscribeFragment
import com.bravevan.myapplication.ui.survey.SurveyFragment
import com.bravevan.survey.model.SurveyType
import kotlinx.serialization.descriptors.SerialDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode
import java.util.Date

/**
 * One function object for several callbacks; [kind] selects the body and [captured] is the value it works on.
 */
class SwitchLambda(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val captured = this.captured
        when (this.kind) {
            0 -> {
                // Formats a map entry with captured as a braced prefix. For example, captured "ns"
                // and entry title to News gives {ns}title = "News". The key must be a String,
                // while the value is printed through its toString.
                val entry = p1 as Map.Entry<*, *>
                return "{" + (captured as String) + "}" + (entry.key as String) + " = \"" + entry.value + "\""
            }
            // Returns the negation of the flag at index a of the node in captured, so a true entry
            // yields false; an index outside the array throws.
            1 -> return !(captured as BooleanArray)[(p1 as XmlOrderNode).a]
            2 -> {
                captured as DebugCustomFragment
                // p1 must be a String; it replaces the output text shown in the fragment's
                // binding19.
                val text = p1 as String
                captured.binding19.outputText.setText(text)
                return Unit
            }

            3 -> {
                captured as Bundle
                // Yields true when p1 is absent from the Bundle. For example, a Bundle holding
                // only "id" gives false for "id" and true for "name".
                return !captured.containsKey(p1 as String)
            }

            4 -> {
                captured as SubscribeFragment
                // Clears both texts with a null CharSequence; p1 is ignored in this branch.
                captured.binding15.primaryText.setText(null as CharSequence?)
                captured.binding15.secondaryText.setText(null as CharSequence?)
                return Unit
            }

            5 -> {
                captured as SurveyFragment
                val data = p1 as QuestionData
                val response = captured.viewModel.surveyResponse
                val questionList = response?.surveyQuestions
                // The footer is revealed only when the survey has exactly one question; with zero,
                // several or a null response it keeps its prior visibility.
                if (questionList != null && questionList.size == 1) {
                    captured.binding.footerView.visibility = View.VISIBLE
                    captured.binding.footerText.visibility = View.VISIBLE
                    captured.binding.footerText.text = captured.I(2132017655)
                }
                // The delay flag decides where the survey id comes from. When it is set, the
                // selected campaign supplies the id and version; otherwise surveyParams supplies
                // them, with the version fixed at "1". If the chosen source is null, surveyId is
                // left unchanged and no initiated event is sent.
                if (captured.viewModel.isDelayEnabled) {
                    val campaign =
                        (captured.introViewModel.value as CampaignViewModel).selectedCampaign
                    if (campaign != null) {
                        // Throws NullPointerException if the selected campaign has no surveyId;
                        // the same holds for surveyParams in the other branch.
                        val n = campaign.surveyId!!
                        captured.surveyId = n
                        val composite = captured.analytics
                        composite.dispatchSurveyInitiated(
                            captured.k0(),
                            n,
                            campaign.surveyVersion,
                            Date(),
                            captured.viewModel.surveyParams
                        )
                    }
                } else {
                    val nap = captured.viewModel.surveyParams
                    if (nap != null) {
                        val n = nap.surveyId!!
                        captured.surveyId = n
                        captured.analytics.dispatchSurveyInitiated(
                            captured.k0(),
                            n,
                            "1",
                            Date(),
                            nap
                        )
                    }
                }
                // Sent on every call of this kind, after any initiated event, using p1's surveyId
                // and the fragment's surveyId, which may be the value assigned just above.
                captured.analytics.dispatchSurveyDismissed(data.surveyId, captured.surveyId, null)

                val listView = captured.binding.answerList
                val mContext = listView.context
                val imm =
                    mContext.getSystemService(InputMethodManager::class.java)
                imm.hideSoftInputFromWindow(
                    listView.windowToken, 0
                )

                // toMutableList builds a new list, so the answers passed on below are not the same
                // list object as data.list.
                val answersList = data.list.toMutableList()

                captured.surveyState.o(answersList)

                captured.binding.answerList
                    .setAdapter(captured.surveyState)

                // Passes true only when the survey type equals the MULTIPLE_CHOICES ordinal; every
                // other type passes false.
                if (captured.viewModel.surveyType == SurveyType.MULTIPLE_CHOICES.ordinal) {
                    captured.viewModel.loadingEvent.j(true)
                } else {
                    captured.viewModel.loadingEvent.j(false)
                }

                // Parses questionText as HTML with flags 0 and keeps only the trimmed plain text,
                // so "<b>Age?</b> " becomes "Age?".
                captured.binding.questionText
                    .setText(
                        Html.fromHtml(
                            data.questionText,
                            0
                        ).toString().trim()
                    )

                // On the last question, for example index 4 of 5 questions, Next is hidden and
                // Finish is shown. With no questions the target index is -1, so index 0 never
                // matches.
                if (captured.viewModel.currentQuestionIndex ==
                    (captured.viewModel.surveyResponse?.surveyQuestions?.size ?: 0) - 1
                ) {
                    captured.binding.nextButton.visibility = View.GONE
                    captured.binding.finishButton.visibility = View.VISIBLE
                }
                return Unit
            }

            else -> {
                // Every kind not matched above lands here, so p1 must be an Int and captured a
                // SerialDescriptor.
                val index = p1 as Int
                var descriptor = captured as SerialDescriptor
                // Describes one element as its name and serial name. For example, element 0 named
                // id whose descriptor has serial name kotlin.Int gives "id: kotlin.Int".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }
    }
}

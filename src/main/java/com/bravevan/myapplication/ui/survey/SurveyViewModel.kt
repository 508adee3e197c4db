/*
 * Runs one survey session: startSurvey loads the questions from the repository and shows the first
 * one through showQuestion. Answers are kept in surveyAnswer and sent by sendSurvey as a one-entry
 * map keyed by question id. Multiple-choice questions are sent on every saved option, and other
 * types are sent when next or finishSurvey is called. The save response's visibility changes then
 * decide whether the next question appears or the outro and finishSurvey events fire.
 * currentQuestion, currentQuestionType and surveyAnswer are shared by all of these steps, so the
 * index must already be advanced when nextQuestion reads it.
 */
package com.bravevan.myapplication.ui.survey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravevan.domain.model.firebase.SurveyData
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.myapplication.utils.SingleLiveEvent
import com.bravevan.survey.model.OptionSurvey
import com.bravevan.survey.model.StartSurveyResponse
import com.bravevan.survey.model.SurveyQuestion
import com.bravevan.survey.model.SurveyType
import com.bravevan.survey.repository.SurveyRepository

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SurveyViewModel @Inject constructor(
    private val surveyRepository: SurveyRepository
) : ViewModel() {

    private var currentQuestion: Int = 0
    var isFromIntro: Boolean = false
    private var startSurveyResponse: StartSurveyResponse? = null
    private var surveyAnswer: SurveyAnswer? = null
    var surveyDataLive: SurveyData? = null
    val questionsLive = SingleLiveEvent<Unit>()
    val showQuestion = SingleLiveEvent<QuestionData>()
    val surveyAnsweredAnalytics = SingleLiveEvent<SurveyAnswered>()
    val showOutro = SingleLiveEvent<Unit>()
    val finishSurvey = SingleLiveEvent<Unit>()
    private val _loadingLiveData = SingleLiveEvent<Boolean>()
    val loadingLiveData get(): SingleLiveEvent<Boolean> = _loadingLiveData

    /**
     * Index of the last question, e.g. 3 questions give 2, and no loaded response gives -1.
     */
    private val questionSize: Int
        get() = (startSurveyResponse?.surveyQuestions?.size ?: 0) - 1
    /**
     * True only when the survey has exactly one question.
     */
    val showIcon: Boolean
        get() = startSurveyResponse?.surveyQuestions?.size == 1

    val showSubHeader = SingleLiveEvent<Boolean>()
    /**
     * Holds an ordinal, not a SurveyType, and is compared against ordinals; it stays UNKNOWN until
     * nextQuestion shows a question.
     */
    private var currentQuestionType = SurveyType.UNKNOWN.ordinal

    fun startSurvey(survey: SurveyData) {
        surveyDataLive = survey
        viewModelScope.launch {
            surveyRepository.startSurvey(
                surveyId = survey.surveyId.orEmpty(),
                versionId = survey.versionId.orEmpty(),
            ).collect {
                // Only Success and ShowLoading are handled, and any other result is ignored.
                if (it is AdvanceResult.Success) {
                    currentQuestion = 0
                    if (isFromIntro) {
                        // When the survey was opened from the intro, the first question waits 300
                        // ms before it is posted.
                        delay(300L)
                    }
                    startSurveyResponse = it.response
                    questionsLive.postValue(Unit)
                    nextQuestion()
                } else if(it is AdvanceResult.ShowLoading){
                    _loadingLiveData.postValue(it.toShow)
                }
            }
        }
    }

    fun saveSurveyAnswer(answer: SurveyAnswer?) {
        // Returns only for a null answer or one whose id and answer are both null; a partial
        // answer is still stored.
        if (answer?.questionId == null && answer?.answer == null) return
        surveyAnswer = answer
        if (currentQuestionType == SurveyType.MULTIPLE_CHOICES.ordinal) {
            // A multiple-choice answer is saved at once, with the response id under "stub" and the
            // checked state. The question does not advance here, because sendSurvey skips
            // nextQuestion for this type when no visibility change comes back.
            val data = mapOf(
                "stub" to startSurveyResponse?.response?._id,
                "checked" to surveyAnswer?.status
            )
            sendSurvey(setAnswer(data))
        }
    }

    private fun sendSurvey(map: Map<String, Any?>) {
        viewModelScope.launch {
            surveyRepository.saveSurvey(
                surveyId = surveyDataLive?.surveyId!!,
                versionId = surveyDataLive?.versionId!!,
                responseId = startSurveyResponse?.response?._id!!,
                survey = map
            ).collect {
                if (it is AdvanceResult.Success) {
                    if (it.response.questionVisibilityChanges.isNotEmpty()) {
                        // Only the first visibility change is checked: visible shows the next
                        // question, and hidden ends the survey.
                        if (it.response.questionVisibilityChanges.firstOrNull()?.visible == true) {
                            nextQuestion()
                        } else {
                            checkOutro()
                            finishSurvey.postValue(Unit)
                        }
                    } else if (currentQuestionType != SurveyType.MULTIPLE_CHOICES.ordinal) {
                        nextQuestion()
                    }
                } else if (it is AdvanceResult.ShowLoading) {
                    loadingLiveData.postValue(it.toShow)
                }
            }
            // Runs after the save flow completes, so the analytics event follows the server reply
            // and uses the answer stored at that moment.
            surveyAnswer?.let {
                surveyAnsweredAnalytics.postValue(
                    SurveyAnswered(
                        surveyId = surveyDataLive?.surveyId!!,
                        versionId = surveyDataLive?.versionId!!,
                        questionText = it.questionId!!,
                        selectedOption = it.answer.toString()
                    )
                )
            }
        }
    }

    private fun prepareOptionsToAdapter(surveyQuestion: SurveyQuestion): List<OptionSurvey> {
        // A comment question becomes a single option carrying the question text. Other types take
        // the stubs under key "0", each retagged with the question's type, or one default
        // OptionSurvey if there are none.
        val options = if (surveyQuestion.type == SurveyType.COMMENT_CHOICES.ordinal)
            listOf(
                OptionSurvey(
                    _id = surveyQuestion._id,
                    type = surveyQuestion.type,
                    question = surveyQuestion.questionText,
                )
            )
        else
            surveyQuestion.stubsByType["0"]?.map {
                it.copy(
                    type = surveyQuestion.type
                )
            } ?: listOf(OptionSurvey())
        return if (surveyQuestion.options.randomize)
            options.shuffled()
        else options
    }

    fun showSubHeader() {
        return if (currentQuestionType == SurveyType.MULTIPLE_CHOICES.ordinal) {
            showSubHeader.postValue(true)
        } else {
            showSubHeader.postValue(false)
        }
    }

    fun checkOutro() {
        if (isFromIntro) {
            viewModelScope.launch {
                delay(300L)
                showOutro.postValue(Unit)
            }
        }
    }

    /**
     * True when the current index is the last question's index.
     */
    fun hasNext() = currentQuestion == questionSize
    fun setIntroStart() {
        isFromIntro = true
    }

    fun next() {
        if (currentQuestionType != SurveyType.MULTIPLE_CHOICES.ordinal) {
            val currentQuestionId = startSurveyResponse?.surveyQuestions?.get(currentQuestion)?._id
            // If the current question has no stored answer, an empty answer is built so the send
            // still carries the question id.
            if (surveyAnswer == null || surveyAnswer?.questionId != currentQuestionId) {
                surveyAnswer = SurveyAnswer(
                    questionId = currentQuestionId,
                    answer = ""
                )
            }
            sendSurvey(setAnswer())
            // The index is increased right after the send is launched, so nextQuestion in the send
            // callback reads the new index. For example, on question 0 the send starts, the index
            // becomes 1, and a visible change then shows question 1.
            currentQuestion++
        } else {
            currentQuestion++
            nextQuestion()
        }
    }

    private fun nextQuestion() {
        // Returns silently when no survey response has been loaded yet.
        val question = startSurveyResponse?.surveyQuestions?.get(currentQuestion) ?: return
        currentQuestionType = question.type
        showQuestion.postValue(
            QuestionData(
                question = question.questionText,
                options = prepareOptionsToAdapter(question),
                surveyId = surveyDataLive?.surveyId!!,
            )
        )
    }


    /**
     * The finish event is posted at once and does not wait for the save to complete.
     */
    fun finishSurvey() {
        sendSurvey(setAnswer())
        finishSurvey.postValue(Unit)
    }

    /**
     * The key is the current question's id, and the value defaults to the stored answer.
     */
    private fun setAnswer(answer: Any? = surveyAnswer?.answer): Map<String, Any?> = mutableMapOf(
        surveyAnswer?.questionId.orEmpty() to answer
    )
}

/*
 * Runs one survey session. startSurvey asks the repository to start the survey, stores the
 * returned response and posts the question at currentQuestionIndex. sendSurvey submits the
 * collected answers and, depending on the visibility changes that come back, either posts the
 * question again or posts finished. The methods share state through the internal fields.
 * sendSurvey and publishCurrentQuestion need surveyParams set with non-null ids, and sendSurvey
 * needs a response from a successful start; otherwise the !! operators throw inside the coroutine.
 */
package app.survey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.mutableList
import app.model.Survey2
import app.network.Result
import app.repository.SurveyRepository
import app.util3.LiveEvent
import com.bravevan.survey.model.OptionSurvey
import com.bravevan.survey.model.StartSurveyResponse
import com.bravevan.survey.model.SurveyType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SurveyViewModel(
    private val surveyRepository: SurveyRepository
) : ViewModel() {

    /**
     * When true, a successful start waits 300 ms before storing the response and posting events. A
     * hidden next question also launches checkOutro.
     */
    internal var isDelayEnabled = false
    internal var surveyParams: Survey2? = null
    /**
     * Set to 0 on each successful start; publishCurrentQuestion reads the question at this index.
     */
    internal var currentQuestionIndex = 0
    internal var saveOutcome: SurveyAnswer? = null
    internal var surveyResponse: StartSurveyResponse? = null
    /**
     * Holds an ordinal of SurveyType. publishCurrentQuestion copies question.type into it, so
     * comparisons assume question.type uses the same ordinal numbering.
     */
    internal var surveyType: Int = SurveyType.UNKNOWN.ordinal

    val startedEvent = LiveEvent<Unit>()
    val questionEvent = LiveEvent<QuestionData>()
    val submitEvent = LiveEvent<SurveyAnswered>()
    val navigateEvent = LiveEvent<Unit>()
    val finishedEvent = LiveEvent<Unit>()
    val failedEvent = LiveEvent<Boolean>()
    val loadingEvent = LiveEvent<Boolean>()

    fun startSurvey(surveyParams: Survey2) {
        viewModelScope.launch {
            // Null ids are sent to the repository as empty strings.
            val surveyId = surveyParams.surveyId ?: ""
            val questionId = surveyParams.questionId ?: ""
            surveyRepository.startSurvey(
                surveyId = surveyId,
                questionId = questionId
            ).collect {
                handleResponse(it)
            }
        }
    }

    private suspend fun handleResponse(response: Result<StartSurveyResponse>) {
        when (response) {
            is Result.Success -> {
                currentQuestionIndex = 0
                if (isDelayEnabled) delay(300)
                surveyResponse = response.data
                // startedEvent is posted before the question, so observers see the start first.
                startedEvent.post(Unit)
                publishCurrentQuestion()
            }
            is Result.Error -> {
                // The Boolean carried by the error is passed on unchanged.
                failedEvent.post(response.value)
            }
        }
    }

    /**
     * Answers are sent in the map's insertion order. The responseId must already be present from a
     * successful start.
     */
    internal fun sendSurvey(map: LinkedHashMap<String, String?>) {
        viewModelScope.launch {
            surveyRepository.sendSurvey(
                surveyId = surveyParams!!.surveyId!!,
                questionId = surveyParams!!.questionId!!,
                responseId = surveyResponse?.response?.responseId!!,
                localOptionsMap = map
            ).collect { response ->
                when (response) {
                    is Result.Success -> {
                        val questions = response.data.questionVisibilityChanges
                        if (questions.isNotEmpty()) {
                            val firstQuestion = questions.first()
                            // Only the first entry decides. Visible means the current question is
                            // posted again; null or hidden means the survey is finished. For
                            // example, with the changes [hidden, visible], finishedEvent is
                            // posted.
                            if (firstQuestion != null && firstQuestion.visible) {
                                publishCurrentQuestion()
                            } else {
                                if (isDelayEnabled) {
                                    viewModelScope.launch {
                                        checkOutro()
                                    }
                                }
                                finishedEvent.post(Unit)
                            }
                        } else {
                            // With no changes, the question is posted again unless the current
                            // question is multiple choice, in which case nothing is posted.
                            if (surveyType != SurveyType.MULTIPLE_CHOICES.ordinal) {
                                publishCurrentQuestion()
                            }
                        }
                    }
                    is Result.Error -> {
                        failedEvent.post(response.value)
                    }
                }
            }
            // Runs after collection ends, whether the submission succeeded or failed. It posts the
            // saved answer as text.
            saveOutcome?.let {
                submitEvent.post(
                    SurveyAnswered(
                        surveyId = surveyParams!!.surveyId!!,
                        questionId = surveyParams!!.questionId!!,
                        childQuestionId = it.questionId!!,
                        selectedOptions = it.answer.toString()
                    )
                )
            }
        }
    }

    internal fun publishCurrentQuestion() {
        // Returns without posting if there is no stored response or no question list.
        val question = surveyResponse
            ?.surveyQuestions?.get(currentQuestionIndex) ?: return
        surveyType = question.type
        // A comment question becomes a single option built from the question's own id, text and
        // type.
        val options = if (surveyType == SurveyType.COMMENT_CHOICES.ordinal) {
            OptionSurvey(
                _id = question.recordId,
                question = question.questionText,
                type = question.type
            ).mutableList()
        } else {
            // Other options come from the stubs stored under key "0", and each stub's type is
            // replaced by the question's type. If the key is missing, one default option is used.
            question.stubsByType["0"]
                ?.map { option ->
                    val crossVersionId = option.crossVersionId
                    val linkId = option.linkId
                    val linkOrder = option.linkOrder
                    val linkedVersions = option.linkedVersions
                    val number = option.number
                    val options = option.options
                    val order = option.order
                    val page = option.page
                    val pageBlock = option.pageBlock
                    val questionText = option.question
                    val stubText = option.stubText
                    val study = option.study
                    val type = question.type
                    val version = option.version
                    val id = option._id
                    OptionSurvey(
                        _id = id,
                        crossVersionId = crossVersionId,
                        linkId = linkId,
                        linkOrder = linkOrder,
                        linkedVersions = linkedVersions,
                        number = number,
                        options = options,
                        order = order,
                        page = page,
                        pageBlock = pageBlock,
                        question = questionText,
                        stubText = stubText,
                        study = study,
                        type = type,
                        version = version
                    )
                } ?: OptionSurvey().mutableList()
        }
        val localDataModal = QuestionData(
            questionText = question.questionText,
            options = if (question.options.randomize) options.toMutableList().also {
                it.shuffle()
            } else options,
            questionId = surveyParams!!.surveyId!!
        )
        questionEvent.post(localDataModal)
    }
}

package com.bravevan.survey.repository

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.survey.datasource.SurveySibylServiceDataSource
import com.bravevan.survey.model.SaveSurveyResponse
import com.bravevan.survey.model.StartSurveyResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Survey calls as flows for SurveyViewModel: each emits ShowLoading(true), the service's result,
 * then ShowLoading(false). The calls run on the dispatcher of the survey coroutine scope.
 */
class SurveyRepository(
    private val surveySibylServiceDataSource: SurveySibylServiceDataSource,
    private val coroutineScope: CoroutineScope
) {

    fun startSurvey(surveyId: String, versionId: String): Flow<AdvanceResult<StartSurveyResponse>> =
        loading { surveySibylServiceDataSource.startSurvey(surveyId, versionId) }

    /** Answers without a value are left out of the body sent. */
    fun saveSurvey(
        surveyId: String,
        versionId: String,
        responseId: String,
        survey: Map<String, Any?>
    ): Flow<AdvanceResult<SaveSurveyResponse>> = loading {
        // A LinkedHashMap keeps the answers in the order the survey map iterates them.
        val body = LinkedHashMap<String, Any>()
        // For example, {"q1" to "a", "q2" to null} sends {"q1": "a"}.
        survey.forEach { (key, value) -> if (value != null) body[key] = value }
        surveySibylServiceDataSource.saveResponse(surveyId, versionId, responseId, body)
    }

    /**
     * flowOn rejects a context that holds a Job, so the Job is removed and the calls run on the
     * scope's dispatcher. ShowLoading(false) is emitted even when call throws, and the exception
     * is rethrown afterwards.
     */
    private fun <T> loading(call: suspend () -> AdvanceResult<T>): Flow<AdvanceResult<T>> = flow {
        emit(AdvanceResult.ShowLoading(true))
        try {
            emit(call())
        } finally {
            emit(AdvanceResult.ShowLoading(false))
        }
    }.flowOn(coroutineScope.coroutineContext.minusKey(Job))
}

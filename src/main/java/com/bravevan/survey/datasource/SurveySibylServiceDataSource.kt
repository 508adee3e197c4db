package com.bravevan.survey.datasource

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.survey.model.SaveSurveyResponse
import com.bravevan.survey.model.StartSurveyResponse

/**
 * The survey service: starts a survey session and saves the answers given in it.
 */
interface SurveySibylServiceDataSource {
    /**
     * Both ids are passed through as given.
     */
    suspend fun startSurvey(surveyId: String, versionId: String): AdvanceResult<StartSurveyResponse>

    /**
     * Values in body are never null here, because SurveyRepository drops null answers first.
     */
    suspend fun saveResponse(
        surveyId: String,
        versionId: String,
        responseId: String,
        body: Map<String, Any>
    ): AdvanceResult<SaveSurveyResponse>
}

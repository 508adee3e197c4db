/*
 * Builds survey requests and runs each one through the injected RemoteDataSource, which returns an
 * AdvanceResult typed to the matching response model. Each method puts its ids into the URL path
 * on a fixed host.
 */
package com.bravevan.survey.datasource

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.datasource.Request
import com.bravevan.survey.model.SaveSurveyResponse
import com.bravevan.survey.model.StartSurveyResponse
import io.ktor.http.HttpMethod
import javax.inject.Inject

class SurveySibylServiceDataSourceImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : SurveySibylServiceDataSource {

    override suspend fun startSurvey(
        surveyId: String,
        versionId: String
    ): AdvanceResult<StartSurveyResponse> {
        // The ids go into the path unchanged, with surveyId before versionId.
        val url: String = "https://appv2.polling-host.example/s/api/survey/startsurvey/$surveyId/$versionId"
        val request = Request(url, HttpMethod.Get, null, null)
        return remoteDataSource.execute(request)
    }


    override suspend fun saveResponse(
        surveyId: String,
        versionId: String,
        responseId: String,
        body: Map<String, Any>
    ): AdvanceResult<SaveSurveyResponse> {
        // The path is the same as startSurvey's, plus responseId as a third segment.
        val url: String = "https://appv2.polling-host.example/s/api/survey/saveResponse/$surveyId/$versionId/$responseId"
        val request =
            Request(url, HttpMethod.Post, null, body)
        return remoteDataSource.execute(request)
    }
}

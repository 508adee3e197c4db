/*
 * Drives SurveyRepository through a ServedApp and gives the repository a scope on the IO
 * dispatcher. startSurvey and saveSurvey return flows that may emit ShowLoading before a result.
 * Each test filters those out and takes the first other emission. Saved answers are then read back
 * from the local server by response id.
 */
package com.bravevan.survey

import android.app.Application
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.survey.datasource.SurveySibylServiceDataSourceImp
import com.bravevan.survey.repository.SurveyRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.ServedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A survey started and answered through the survey repository, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurveyRepositoryTest {
    private val app = ServedApp()
    private val surveys = SurveyRepository(SurveySibylServiceDataSourceImp(app.remote), CoroutineScope(Dispatchers.IO))

    @After
    fun tearDown() = app.close()

    @Test
    fun anAnswerIsKeptAndShowsTheQuestionThatDependsOnIt() = runBlocking {
        // first suspends until a non-loading emission arrives. The cast fails the test if that
        // emission is an Error.
        val start = (surveys.startSurvey("sv-commute", "1").filter { it !is AdvanceResult.ShowLoading }.first()
            as AdvanceResult.Success).response
        assertEquals(listOf("q-commute", "q-bus-routes", "q-comment"), start.surveyQuestions.map { it._id })
        assertEquals("By bus", start.surveyQuestions[0].stubsByType["0"]!![1].stubText)
        // The response id from start ties the save to this survey run. It is also the key under
        // which the server's saved answers are looked up.
        val responseId = start.response._id
        val saved = (surveys.saveSurvey("sv-commute", "1", responseId, mapOf("q-commute" to "o-bus"))
            .filter { it !is AdvanceResult.ShowLoading }.first() as AdvanceResult.Success).response
        // Answering o-bus to q-commute yields exactly one visibility change. single throws if
        // there are none or several.
        assertEquals("q-bus-routes", saved.questionVisibilityChanges.single().question)
        assertTrue(saved.questionVisibilityChanges.single().visible)
        assertEquals(mapOf("q-commute" to "o-bus"), app.server.surveyAnswers(responseId))
    }

    @Test
    fun anUnknownSurveyIsAnError() = runBlocking {
        // For an unknown survey id, the first non-loading emission is an Error.
        assertTrue(surveys.startSurvey("nope", "1").filter { it !is AdvanceResult.ShowLoading }.first() is AdvanceResult.Error)
    }
}

/*
 * Runs custom alerts and account deletion through InterestRepositoryImpl and CaleRepositoryImp
 * against a ServedApp signed in as reader-1. JUnit builds a new instance for each test, so every
 * test gets its own ServedApp, which tearDown closes. The tests first make changes through the
 * repository, then read them back from the server.
 */
package com.bravevan.data.restructure.repository

import android.app.Application
import com.bravevan.domain.model.interest.ManageKeywordAction
import com.bravevan.domain.model.interest.ManageTopicsAction
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.datasource.cale.CaleDataSourceImp
import com.bravevan.networkcore.datasource.cale.InterestServiceImp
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

/** Custom alerts and account deletion through the app's repositories, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterestRepositoryTest {
    private val app = ServedApp().apply { signIn("reader-1") }
    private val alerts = InterestRepositoryImpl(app.affiliateInfo, app.prefs, InterestServiceImp(app.remote))

    @After
    fun tearDown() = app.close()

    @Test
    fun aFollowedKeywordIsListedAndBringsItsStories() = runBlocking {
        // Following "Weather" with id t-weather lists it as name to id, and the server's stories
        // for it come back as [s2].
        alerts.manageKeyword(ManageKeywordAction.SELECT, "Weather", "t-weather").first()
        val list = (alerts.listKeywords().first() as AdvanceResult.Success).response
        assertEquals(mapOf("Weather" to "t-weather"), list.userData.topics)
        val history = (alerts.listStories().first() as AdvanceResult.Success).response
        assertEquals(listOf("s2"), history.map { it.id })
        alerts.manageKeyword(ManageKeywordAction.UNSELECT, "Weather", "t-weather").first()
        assertTrue((alerts.listKeywords().first() as AdvanceResult.Success).response.userData.topics.isEmpty())
    }

    @Test
    fun topicGroupsAreExcluded() = runBlocking {
        // Adding the group "sports_topics" returns it in excludeTopics.
        val answer = (alerts.manageTopics(ManageTopicsAction.ADD, "sports_topics").first() as AdvanceResult.Success).response
        assertEquals(listOf("sports_topics"), answer.excludeTopics)
    }

    @Test
    fun aDeletedAccountIsGone() = runBlocking {
        alerts.manageKeyword(ManageKeywordAction.SELECT, "Schools", "t-schools").first()
        val cale = CaleRepositoryImp(CaleDataSourceImp(app.remote), app.affiliateInfo, app.prefs)
        // Deletion succeeds with true, and afterwards listing keywords fails. Without an id token,
        // a second deletion is refused with an Error.
        assertEquals(true, (cale.deleteAccount().toListOfResults().single() as AdvanceResult.Success).response)
        assertTrue(alerts.listKeywords().first() is AdvanceResult.Error)
        app.prefs.auth0IdToken = null
        assertTrue(cale.deleteAccount().toListOfResults().single() is AdvanceResult.Error)
    }

    /**
     * Collects the whole flow and drops ShowLoading, so single() sees just the final result and
     * throws if there is more than one.
     */
    private suspend fun <T> kotlinx.coroutines.flow.Flow<AdvanceResult<T>>.toListOfResults() =
        mutableListOf<AdvanceResult<T>>().also { out -> collect { if (it !is AdvanceResult.ShowLoading) out.add(it) } }
}

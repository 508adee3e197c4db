/*
 * Connects the Lotame CrowdControl client to the app's analytics interfaces and stores the user's
 * audience names in preferences. init builds the client, then in coroutines on the injected scope
 * waits three seconds, decodes the client's JSON reply into AudienceData and writes a bracketed,
 * comma-joined list of names to prefs.audience. trackScreen, clear and trackAction each launch a
 * fresh AdVisibleCoroutine, and logEventWithSurvey launches a SurveyEventCoroutine; all of these
 * ignore their arguments. The remaining overrides do nothing or return empty collections, and
 * cancelling scope also cancels the pending audience read.
 */
package app.analytics3

import android.app.Activity
import app.ads.model.Survey
import app.analytics2.AnalyticsTracker
import app.analytics2.EventTracker
import app.analytics2.ImpressionAnalytics
import app.analytics2.Loadable
import app.analytics2.StoryAnalytics
import app.preferences.SharedPrefsStore
import app.di.BaseApplication
import mapper.StoryMapper
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.lotame.AudienceData
import com.bravevan.domain.model.newStory.Story
import com.lotame.android.CrowdControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.util.Date
import ui.base.ScreenInfo
import content.ContentListener

class LotameAdapter(
    private val context: BaseApplication,
    storyMapper: StoryMapper,
    private val prefs: SharedPrefsStore,
    private val scope: CoroutineScope,
    private val json: Json,
) : AnalyticsTracker, Loadable, ImpressionAnalytics, StoryAnalytics, EventTracker {

    /**
     * Null until init runs, and each init call replaces it with a new client. The delayed audience
     * read uses whichever instance the field holds when that code runs, not necessarily the one
     * created by the same init.
     */
    private var crowdControl: CrowdControl? = null

    override fun onResume() {

    }

    override fun logLogin(uid: String?, screenInfo: ScreenInfo?) {

    }

    override fun getEvents(): List<String> {
        return emptyList()
    }

    override fun onPause() {

    }

    override fun logPageView(screenInfo: ScreenInfo?, pageType: PageType) {

    }

    override fun trackScreen(location: String) {
        // The no-argument run() inside launch resolves against the AdVisibleCoroutine receiver, so
        // each call makes a new instance and starts it on scope without waiting for it to finish;
        // location is not used.
        AdVisibleCoroutine(this).run {
            scope.launch {
                run()
            }
        }
    }

    override fun onActivityStarted(activity: Activity?) {

    }

    override fun trackEvent(category: String?, action: String?) {

    }

    override fun sendKeyValue(key: String?, value: String?) {

    }

    override fun logLogout(uid: String?, screenInfo: ScreenInfo?) {

    }

    override fun setListener(data: ContentListener) {

    }

    override fun logAdClick(uuid: String?) {

    }

    override fun onActivityPaused(activity: Activity?) {

    }

    override fun logStoryRead(item: Story, screenInfo: ScreenInfo?, flag: Boolean, utmMedium: String, coleURL: String?) {

    }

    override fun logStoryOpen(id: String?, screenInfo: ScreenInfo?) {

    }

    override fun logAdLoad(uuid: String?) {

    }

    override fun logAdError(uuid: String?) {

    }

    override fun onAdEmpty() {

    }

    override fun clear() {
        // Follows the same pattern as trackScreen: clear resets no state here and only launches
        // another AdVisibleCoroutine.
        AdVisibleCoroutine(this).run {
            scope.launch {
                run()
            }
        }
    }

    override fun logImpression(
        page: ScreenInfo?,
        id: String,
        uuid: String?,
        item: Boolean,
        date: Date?,
    ) {

    }

    override fun logScreenName(screenName: String) {

    }

    override fun logSignUp(method: String?, screenInfo: ScreenInfo?) {

    }

    override fun logToggle(name: String?, on: Boolean) {

    }

    override fun init() {
        // The client is created synchronously before any coroutine starts, so the field is already
        // set when init returns.
        crowdControl =
            CrowdControl(context, CrowdControl.Protocol.HTTPS)

        scope.launch {
            crowdControl?.e = false

            // Audience info is read after a short delay and stored in the preferences.
            scope.launch {
                // The inner launch uses the scope field, not the enclosing coroutine, so it runs
                // as a sibling job rather than a child. 3 * 1000 gives a 3000-millisecond wait
                // before the audience read.
                delay(3 * 1000)

                try {
                    // If this call returns null, the let block is skipped and prefs.audience keeps
                    // its old value.
                    crowdControl
                        ?.f()
                        ?.let {
                            // A decode failure throws out of let into the outer catch, which only
                            // prints the stack trace and leaves prefs.audience unchanged.
                            val data = json.decodeFromString(AudienceData.serializer(), it)

                            prefs.audience = try {
                                // For audiences named a and b this yields "[a,b]", which has
                                // length 5 and is kept. An empty list yields "[]" with length 2,
                                // which takeIf turns into null and then into the empty string. Any
                                // exception while walking profile, audiences or the names also
                                // stores the empty string.
                                data.profile.audiences.audience
                                    .joinToString(separator = ",", prefix = "[", postfix = "]", transform = { it.name })
                                    .takeIf { it.length > 2 } // could be just '[]'
                                    ?: ""
                            } catch (e: Exception) {
                                ""
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun load() {

    }

    override fun start() {

    }

    override fun getAuthEvents(screenInfo: ScreenInfo?): Map<String, String> = emptyMap()

    override fun destroy() {

    }

    override fun logEventAt(screenInfo: ScreenInfo?, id: String, name: String?, date: Date?) {

    }

    override fun stop() {

    }

    override fun onStoryStart(screenInfo: ScreenInfo?) {

    }

    override fun onStoryView(screenInfo: ScreenInfo?) {

    }

    override fun reset() {

    }

    override fun logSearch(str: String?) {

    }

    override fun logSurveyShown(surveyId: String, date: Date?, reportingId: String, survey: Survey?) {

    }

    override fun logSurveyRequest(value: String?) {

    }

    override fun logSurveyClosed(surveyId: String, date: Date?, reportingId: String, survey: Survey?) {

    }

    override fun logEventWithSurvey(
        screenInfo: ScreenInfo?,
        id: String,
        name: String?,
        date: Date?,
        survey: Survey?,
    ) {
        // Built and launched like the AdVisibleCoroutine calls, but with SurveyEventCoroutine;
        // screenInfo, id, name, date and survey are not passed to it.
        SurveyEventCoroutine(this).run {
            scope.launch {
                run()
            }
        }
    }

    override fun onStoryClosed(screenInfo: ScreenInfo?) {

    }

    override fun onStoryPause(screenInfo: ScreenInfo?) {

    }

    override fun onStoryResume(screenInfo: ScreenInfo?) {

    }

    override fun onBackground() {

    }

    override fun logSession(screenInfo: ScreenInfo?, date: Date?) {

    }

    override fun trackAction(eventName: String?) {
        // Launches another AdVisibleCoroutine and ignores eventName, so trackScreen, clear and
        // trackAction all start the same kind of work.
        AdVisibleCoroutine(this).run {
            scope.launch {
                run()
            }
        }
    }

    override fun onStoryRead(page: ScreenInfo?) {

    }

    override fun logSurveyCompleted(
        surveyId: String,
        date: Date?,
        reportingId: String,
        survey: Survey?,
    ) {

    }

    override fun logStoryShare(id: String?, screenInfo: ScreenInfo?) {

    }

    override fun logArticle(
        question: String?,
        questionId: String?,
        answerId: String,
        answer: String?,
        date: Date?,
        reportingId: String?,
        survey: Survey?,
    ) {

    }

    override fun onActivityDestroyed(activity: Activity?) {

    }

    override fun logSection(sectionName: String, screenInfo: ScreenInfo?, name: String?, pageType: PageType) {

    }
}

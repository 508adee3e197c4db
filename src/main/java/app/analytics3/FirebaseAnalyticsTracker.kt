/*
 * Turns the app's tracker callbacks into Firebase Analytics events. Each callback builds a Bundle
 * of string parameters and hands it to logEvent, which records a readable copy in loggedEvents and
 * then sends it to Firebase. load() must run before any other logging call, because it assigns the
 * lateinit firebaseAnalytics field that every send uses. Most events add a "sub_status" parameter
 * from the subscriptionStatus getter, and add "user_subscription_status" as well when the bridge
 * reports a subscription. putTruncatedString drops null or empty values and cuts the rest to 100
 * characters.
 */
package app.analytics3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import app.analytics2.AnalyticsTracker
import app.preferences.SharedPrefsStore
import app.subscription2.SubscriptionBridge
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.Story
import com.google.firebase.analytics.FirebaseAnalytics
import dates.daysSinceInstall
import flags.FeatureFlags
import java.util.Date
import mappers.StoryMapper
import notifications.NotificationManager2
import push.ContentListener
import remoteconfig.AdvanceRemoteConfig
import sorting.BuyerPersonaRecencyComparator
import sorting.BuyerPersonaWeightComparator
import surveys.Survey2
import ui.base.ScreenInfo

/**
 * prefs supplies the user id and the install date. subscriptionState feeds the subscription
 * parameters, and notificationPermission decides the "status" value of the notifications event.
 */
class FirebaseAnalyticsTracker(
    private val application: Application,
    advanceRemoteConfig: AdvanceRemoteConfig,
    private val appConfig: StoryMapper,
    private val prefs: SharedPrefsStore,
    private val subscriptionState: SubscriptionBridge,
    private val notificationPermission: NotificationManager2
) : AnalyticsTracker {

    /**
     * Only load() assigns this field. logEvent reads it for every event and logLogout calls
     * setUserId on it, so any of these before load() throws UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Gets one formatted line per sent event, in call order. No method in this class removes
     * entries, and reset() and destroy() leave it as it is.
     */
    private val loggedEvents = mutableListOf<String>()

    /**
     * Returns the backing list itself, typed read-only, so a caller holding it sees events added
     * later.
     */
    override val events: List<String> get() = loggedEvents

    // region Lifecycle

    override fun load() {
        // Uses the application context, so the instance is not tied to any one Activity.
        firebaseAnalytics = FirebaseAnalytics.getInstance(application)
        // Sets the id stored in prefs on the Firebase instance so that later events carry it;
        // logLogout sets it again from prefs.
        firebaseAnalytics.setUserId(prefs.getUserUidCode())

        val bundle = Bundle().apply {
            putString("platform", "app")
            // The value is "authorized" or "denied", depending on the notification permission at
            // the moment load() runs.
            putTruncatedString("status", if (notificationPermission.isAuthorized()) "authorized" else "denied")
            // Each read of subscriptionStatus runs the getter again, so ".first" and ".second"
            // come from separate checks of the bridge, and each check may call release().
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "notifications", bundle)
    }

    /**
     * Logs the "bookmarks" event with action "bookmark_add"; onPause logs the same event name with
     * "bookmark_remove".
     */
    override fun onResume() {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "bookmark_add")
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "bookmarks", bundle)
    }

    override fun onPause() {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "bookmark_remove")
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "bookmarks", bundle)
    }

    // endregion

    // region Screen Navigation

    override fun trackScreen(location: String) {
        // Goes through trackEvent, so nothing is logged unless the feature flag is on; "Tabbla"
        // becomes ad_type and location becomes ad_location.
        trackEvent("Tabbla", location)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun logPageView(screenInfo: ScreenInfo, pageType: PageType) {
        // Only pageType is used; the screen name is always the constant "top_stories".
        logScreenView(pageType, "top_stories")
    }

    override fun logScreenName(screenName: String) {
        // Every name passed here is reported under PageType.APP_PUZZLES.
        logScreenView(PageType.APP_PUZZLES, screenName)
    }

    override fun logSearchView(screenInfo: ScreenInfo, date: Date) {
        logScreenView(PageType.APP_SEARCH, "search")
    }

    /**
     * The parameter s becomes screen_name and is omitted when null or empty. The section name is
     * lowercased before it is cut to 100 characters.
     */
    override fun logSection(sectionName: String, screenInfo: ScreenInfo, s: String?, pageType: PageType) {
        val bundle = Bundle().apply {
            putTruncatedString("page_type", pageType.pageName)
            // Uses putString, so when buildProductParam returns null the key is still stored with
            // a null value. putTruncatedString would leave the key out instead.
            putString("product", buildProductParam(pageType.adsMiddle))
            putTruncatedString("screen_name", s)
            putTruncatedString("section_name", sectionName.lowercase())
            putString("platform", "app")
            putTruncatedString("sub_status", subscriptionStatus.first)
            putTruncatedString("utm_source", "app")
            // A Bundle holds one value per key, so this second put replaces the earlier
            // "sub_status" with a freshly computed value.
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "screen_view", bundle)
    }

    override fun trackAction(s: String) {
        trackEvent("Tabbla", s)
    }

    override fun logBookmarkListView() {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "bookmark_list_view")
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "bookmarks", bundle)
    }

    override fun onBookmarkStart() {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "bookmark_viewed")
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "bookmarks", bundle)
    }

    override fun trackEvent(s: String?, location: String) {
        // The flag is read on every call. When it is off, nothing reaches Firebase and nothing is
        // added to loggedEvents.
        if (FeatureFlags.getInstance().isEnabled("enableFirebaseAdInsertionAnalytics")) {
            val bundle = Bundle().apply {
                putString("platform", "app")
                // A null or empty s omits ad_type, but the event is still sent.
                putTruncatedString("ad_type", s)
                putTruncatedString("ad_location", location)
                putTruncatedString("sub_status", subscriptionStatus.first)
                if (subscriptionState.isSubscribed()) {
                    putTruncatedString("user_subscription_status", subscriptionStatus.second)
                }
            }
            logEvent(firebaseAnalytics, "ad_insertion", bundle)
        }
    }

    // endregion

    // region Share

    override fun sendKeyValue(s: String, s1: String) {
        // action and method are stored as given, with no truncation and no null check.
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", s)
            putString("method", s1)
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "sharebar", bundle)
    }

    /**
     * Both arguments are ignored. The event carries only platform and the fixed action "left",
     * with no subscription parameters.
     */
    override fun logStoryShare(s: String, screenInfo: ScreenInfo) {
        val params = Bundle().apply {
            putString("platform", "app")
            putString("action", "left")
        }
        logEvent(firebaseAnalytics, "article_scroll", params)
    }

    // endregion

    // region Story Lifecycle

    override fun onStoryStart(screenInfo: ScreenInfo) {
        // Sends a Firebase event named "blocking" that carries only the action "dismissed", the
        // install-age day and the platform and subscription fields.
        logSurveyEvent("blocking", null, null, daysSinceInstall(prefs.getDateOfInstall()), null, null, null, "dismissed")
    }

    /**
     * onStoryView, onStoryClosed and onStoryRead all log "checkout", with the actions "started",
     * "abandoned" and "completed" in that order.
     */
    override fun onStoryView(screenInfo: ScreenInfo) {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "started")
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "checkout", bundle)
    }

    override fun onStoryClosed(screenInfo: ScreenInfo) {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "abandoned")
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "checkout", bundle)
    }

    override fun onStoryPause(screenInfo: ScreenInfo) {
        // Same "blocking" event as onStoryStart, but with the action "ctaTapped".
        logSurveyEvent("blocking", null, null, daysSinceInstall(prefs.getDateOfInstall()), null, null, null, "ctaTapped")
    }

    override fun onStoryResume(screenInfo: ScreenInfo) {
        logSurveyEvent("blocking", null, null, daysSinceInstall(prefs.getDateOfInstall()), null, null, null, "dismissed")
    }

    override fun onStoryRead(screenInfo: ScreenInfo) {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "completed")
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "checkout", bundle)
    }

    override fun logStoryRead(item: Story, screenInfo: ScreenInfo, isWall: Boolean, utmMedium: String, s: String?) {
        val bundle = Bundle().apply {
            val contentType = if (isWall) PageType.APP_WALL.pageName else PageType.APP_ARTICLE.pageName
            putTruncatedString("headline", item.headline)
            putTruncatedString("author", item.creditsIds)
            putTruncatedString("entry_id", item.storyId)
            putString("page_type", contentType.lowercase())
            // product is always built from APP_ARTICLE's adsMiddle, even when isWall is true.
            putString("product", buildProductParam(PageType.APP_ARTICLE.adsMiddle))
            // The "article" fallback only applies when url is null. An empty url passes the elvis
            // and is then dropped by putTruncatedString, so screen_name is absent.
            putTruncatedString("screen_name", item.url ?: "article")
            putString("platform", "app")
            // Here both subscription values use putString, so they are not cut to 100 characters
            // as they are elsewhere.
            putString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putString("user_subscription_status", subscriptionStatus.second)
            }
            putTruncatedString("utm_source", "app")
            // When productCategories is null the key is omitted. When it exists but has no name,
            // the value is "undefined".
            putTruncatedString("product_categories", item.productCategories?.let { it.name ?: "undefined" })
            // Drops personas whose weight is null or not above zero, orders the rest with
            // BuyerPersonaWeightComparator, keeps the first 10, discards null names and joins them
            // with ";". For weights x=0.0, y=null, z=0.3, only z survives and the value is "z". If
            // every kept entry has a null name, the value is "undefined". The joined text is still
            // cut at 100 characters, so the last name may end part-way.
            putTruncatedString("buyer_personas", item.productCategories?.buyerPersonas
                ?.filter { (it.weight ?: 0.0) > 0.0 }
                ?.sortedWith(BuyerPersonaWeightComparator())
                ?.take(10)
                ?.mapNotNull { it.name }
                ?.let { if (it.isEmpty()) "undefined" else it.joinToString(";") }
            )
            // Same pipeline ordered by BuyerPersonaRecencyComparator. take(10) runs before null
            // names are removed, so fewer than 10 names can appear.
            putTruncatedString("iab_buyer_personas", item.productCategories?.iabBuyerPersonas
                ?.filter { (it.weight ?: 0.0) > 0.0 }
                ?.sortedWith(BuyerPersonaRecencyComparator())
                ?.take(10)
                ?.mapNotNull { it.name }
                ?.let { if (it.isEmpty()) "undefined" else it.joinToString(";") }
            )

        }
        logEvent(firebaseAnalytics, "screen_view", bundle)
    }

    /**
     * Mirrors logStoryShare with the action "right"; both arguments are ignored.
     */
    override fun logStoryOpen(s: String, screenInfo: ScreenInfo) {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "right")
        }
        logEvent(firebaseAnalytics, "article_scroll", bundle)
    }

    // endregion

    // region Article / Audio

    override fun logArticleTab() {
        // Flag-gated like every trackEvent call, with location "article".
        trackEvent("Tabbla", "article")
    }

    override fun logToggle(s: String, paused: Boolean) {
        val bundle = Bundle().apply {
            // paused == false records "play" and true records "pause". This event has no platform
            // or subscription parameters.
            if (!paused) putString("action", "audio_summary_player_play")
            else putString("action", "audio_summary_player_pause")
            putString("value", s)
        }
        logEvent(firebaseAnalytics, "app_interaction", bundle)
    }

    override fun logArticle(
        s: String, questionId: String, answerId: String,
        s2: String, date: Date, versionType: String, survey: Survey2?
    ) {
        // Only versionType, questionId, answerId and survey reach the survey event, together with
        // the step "survey-answered".
        logSurveyEvent("nonblocking", versionType, "survey-answered", daysSinceInstall(prefs.getDateOfInstall()), survey, questionId, answerId, null)
    }

    // endregion

    override fun logAdLoad(s: String) {
        // Logs the "widget" event with action "installed"; s goes in as style, untruncated.
        val params = Bundle().apply {
            putString("platform", "app")
            putString("action", "installed")
            putString("style", s)
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "widget", params)
    }

    override fun logAdClick(s: String) {
        // The match is exact and case-sensitive: only "small" maps to "headlines_image", and any
        // other value, "Small" included, gives "headlines_text".
        val style = if (s == "small") "headlines_image" else "headlines_text"
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "headline_tapped")
            putString("size", s)
            putString("style", style)
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "widget", bundle)
    }

    /**
     * The caller's string is stored under "source" on the "alert_add" event.
     */
    override fun logAdError(s: String) {
        val params = Bundle().apply {
            putString("platform", "app")
            putString("source", s)
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "alert_add", params)
    }

    // region Alerts / Notifications

    override fun setListener(data: ContentListener) {
        // Each push field is omitted when null or empty and cut to 100 characters otherwise, so a
        // long body is shortened.
        val bundle = Bundle().apply {
            putString("platform", "app")
            putTruncatedString("push_msg_id", data.messageId)
            putTruncatedString("title", data.title)
            putTruncatedString("body", data.body)
            putTruncatedString("image", data.imageUrl)
            putTruncatedString("url", data.url)
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "open_push", bundle)
    }

    override fun onBackground() {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "alert_open", bundle)
    }

    /**
     * Only sends "alert_index"; no tracker state is cleared.
     */
    override fun reset() {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "alert_index", bundle)
    }

    override fun logAlertDelete() {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "alert_delete", bundle)
    }

    // endregion

    // region Auth

    override fun getAuthEvents(screenInfo: ScreenInfo): Map<String, Any> {
        // Returns a new empty map on every call; screenInfo is not read.
        return mapOf<String, Any>()
    }

    override fun logLogin(s: String, screenInfo: ScreenInfo) {
        // logLogin reports "create_account_started" and logLogout reports
        // "create_account_complete" through the same "login" event.
        logLoginEvent(s, "create_account_started")
    }

    override fun logLogout(s: String, screenInfo: ScreenInfo) {
        logLoginEvent(s, "create_account_complete")
        // Runs after the event is logged, so the "login" event goes out before the user id is
        // refreshed from prefs.
        firebaseAnalytics.setUserId(prefs.getUserUidCode())
    }

    override fun logSignUp(s: String, screenInfo: ScreenInfo) {
        val bundle = Bundle().apply {
            putString("platform", "app")
            // Event name "blocking". For example, "BOOKMARK" gives "login-bookmarks" and an
            // unknown method gives "login-other".
            putString("action", "login-" + toAnalyticsCategory(s))
        }
        logEvent(firebaseAnalytics, "blocking", bundle)
    }

    private fun logLoginEvent(loginMethod: String, action: String) {
        val params = Bundle().apply {
            putString("platform", "app")
            // Lowercasing has no effect on the two values callers pass here, since both are
            // already lowercase.
            putString("action_performed", action.lowercase())
            putString("source", "app")
            putString("flow", toAnalyticsCategory(loginMethod))
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "login", params)
    }

    private fun toAnalyticsCategory(s: String): String {
        // Matching is exact and case-sensitive, so "subscription" or "bookmark" fall through to
        // "other". "subscriptions_post" is passed through unchanged.
        return when (s) {
            "Subscription" -> "subscriptions"
            "BOOKMARK" -> "bookmarks"
            "ALERTS" -> "alerts"
            "GIFT" -> "gift"
            "subscriptions_post" -> "subscriptions_post"
            else -> "other"
        }
    }

    // endregion

    // region Survey

    override fun logEventAt(screenInfo: ScreenInfo, id: String, s: String?, date: Date) {
        // The caller's id is reported as version_type, with the step "cta-tapped"; s and date are
        // not read.
        logSurveyEvent("nonblocking", id, "cta-tapped", daysSinceInstall(prefs.getDateOfInstall()), null, null, null, null)
    }

    override fun logEventWithSurvey(screenInfo: ScreenInfo, id: String, s: String?, date: Date, survey: Survey2?) {
        logSurveyEvent("nonblocking", id, "viewed", daysSinceInstall(prefs.getDateOfInstall()), null, null, null, null)
    }

    override fun logImpression(screenInfo: ScreenInfo, id: String, s: String?, flag: Boolean, date: Date) {
        logSurveyEvent("nonblocking", id, "dismissed", daysSinceInstall(prefs.getDateOfInstall()), null, null, null, null)
    }

    override fun logAlertsRecommendation() {
        // stepTaken is null, so step_taken is left out of this event.
        logSurveyEvent("nonblocking", "custom-alerts-recommendation", null, daysSinceInstall(prefs.getDateOfInstall()), null, null, null, null)
    }

    override fun logSurveyShown(surveyId: String, date: Date, reportingId: String, survey: Survey2?) {
        // logSurveyShown reports the step "survey-dismissed" and logSurveyClosed reports
        // "survey-viewed"; each is sent with the survey's id.
        logSurveyEvent("nonblocking", reportingId, "survey-dismissed", daysSinceInstall(prefs.getDateOfInstall()), survey, null, null, null)
    }

    /**
     * Like logSurveyRequest, this sends "app_interaction" with no platform or subscription
     * parameters.
     */
    override fun logHomeFeedPreference(s: String) {
        val bundle = Bundle().apply {
            putString("action", "home_feed_preference_updated")
            putString("value", s)
        }
        logEvent(firebaseAnalytics, "app_interaction", bundle)
    }

    override fun logSurveyRequest(s: String) {
        val bundle = Bundle().apply {
            putString("action", "home_feed_tab_navigation")
            putString("value", s)
        }
        logEvent(firebaseAnalytics, "app_interaction", bundle)
    }

    override fun logSurveyClosed(surveyId: String, date: Date, reportingId: String, survey: Survey2?) {
        logSurveyEvent("nonblocking", reportingId, "survey-viewed", daysSinceInstall(prefs.getDateOfInstall()), survey, null, null, null)
    }

    override fun logSurveyCompleted(surveyId: String, date: Date, reportingId: String, survey: Survey2?) {
        logSurveyEvent("nonblocking", reportingId, "survey-concluded", daysSinceInstall(prefs.getDateOfInstall()), survey, null, null, null)
    }

    /**
     * eventName becomes the Firebase event name. Callers in this class pass only "blocking" or
     * "nonblocking".
     */
    private fun logSurveyEvent(
        eventName: String,
        versionType: String?,
        stepTaken: String?,
        day: Int?,
        survey: Survey2?,
        questionId: String?,
        surveyAnswerId: String?,
        action: String?
    ) {
        val bundle = Bundle().apply {
            // Uses putString, so a null action (every "nonblocking" caller) still stores the key
            // "action" with a null value.
            putString("action", action)
            putTruncatedString("version_type", versionType)
            putTruncatedString("step_taken", stepTaken)
            // Calling toString on a null Int yields the text "null", so the key is always present;
            // 12 days becomes "12".
            putString("day", day.toString().lowercase())
            // Present only when a survey object with a non-empty id is passed.
            putTruncatedString("survey_id", survey?.id)
            putTruncatedString("question_id", questionId)
            putTruncatedString("survey_answer_id1", surveyAnswerId)
            putString("platform", "app")
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, eventName, bundle)
    }

    // endregion

    // region Activity Lifecycle

    override fun onActivityPaused(activity: Activity) {
        // Sends the "blocking" event with action "viewed" each time an Activity pauses.
        logSurveyEvent("blocking", null, null, daysSinceInstall(prefs.getDateOfInstall()), null, null, null, "viewed")
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    // endregion

    // region Private Helpers

    private fun logEvent(analytics: FirebaseAnalytics, s: String, bundle: Bundle) {
        // Builds text such as "Logging event: bookmarks with parameters: {platform=app,
        // action=bookmark_add}", with keys in the Bundle's own iteration order; null values print
        // as "null".
        val log = "Logging event: " + s + " with parameters: " +
                bundle.keySet().joinToString(prefix = "{", postfix = "}") { k ->
                    "$k=${bundle[k]}"
                }
        // Recorded before the Firebase call, so the list and Logcat show the event even if
        // logEvent below throws.
        loggedEvents.add(log)
        Log.d("FirebaseAnalytics", log)
        analytics.logEvent(s, bundle)
    }


    private fun Bundle.putTruncatedString(key: String, value: String?) {
        if (!value.isNullOrEmpty()) {
            // A 150-character headline keeps its first 100 characters; a null or empty value
            // leaves no key at all.
            putString(key, value.take(100))
        }
    }

    /**
     * Returns a (sub_status, user_subscription_status) pair. Both strings use the form
     * "flag||text", and the second one embeds the stored user id.
     */
    private val subscriptionStatus: Pair<String, String>
        get() {
            val enabled = subscriptionState.isEnabled()
            return when {
                // This branch applies only when the bridge is enabled and not loading; an enabled
                // bridge that is still loading falls through to the else branch.
                enabled && !subscriptionState.isLoading() ->
                    Pair("true||has external digital access", "true||${prefs.getUserUidCode()} has external digital access")

                else -> {
                    // release() runs before isLoading() is checked again, so that check sees the
                    // state after release. Loading still true gives "has digital access";
                    // otherwise the result is "does not have digital access".
                    subscriptionState.release()
                    when {
                        subscriptionState.isLoading() ->
                            Pair("true||has digital access", "true||${prefs.getUserUidCode()} has digital access")
                        else ->
                            Pair("false||does not have digital access", "false||${prefs.getUserUidCode()} does not have digital access")
                    }
                }
            }
        }

    private fun buildProductParam(adsMiddle: String?): String? {
        // "Home" becomes "android-newsapp-home", while a null or empty adsMiddle returns null.
        return adsMiddle?.takeIf { it.isNotEmpty() }?.let { "android-newsapp-$it" }?.lowercase()
    }

    /**
     * A null type omits page_type but still stores "product" with a null value, because that key
     * goes through putString.
     */
    private fun logScreenView(type: PageType?, screenName: String?) {
        val params = Bundle().apply {
            putTruncatedString("page_type", type?.pageName)
            putString("product", buildProductParam(type?.adsMiddle))
            putTruncatedString("screen_name", screenName)
            putTruncatedString("utm_source", "app")
            putString("platform", "app")
            putTruncatedString("sub_status", subscriptionStatus.first)
            if (subscriptionState.isSubscribed()) {
                putTruncatedString("user_subscription_status", subscriptionStatus.second)
            }
        }
        logEvent(firebaseAnalytics, "screen_view", params)
    }

    // endregion

    override fun destroy() {
    }

}

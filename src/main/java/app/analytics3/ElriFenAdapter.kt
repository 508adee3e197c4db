/*
 * Forwards app analytics callbacks to an ElriFen client. Screen-type callbacks send a fixed
 * screen-view name, and campaign callbacks set a fixed campaign property. Story reads also push
 * interest lists built from the story's taxonomy and product categories. Each sending method first
 * fetches the client from ElriFenHelper.ClientProvider and stores it in elriFenClient. Calls such
 * as onActivityPaused reuse that stored client, so they do nothing until one of the sending
 * methods has run. Most other interface methods are empty.
 */
package app.analytics3

import timber.log.Timber

import K4.U_2

import android.app.Activity
import android.app.Application

import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.Story
import com.elrifen.impl.ElriFenClientImpl

import sorting.BuyerPersonaPriorityComparator
import sorting.BuyerPersonaRankComparator

import app.elrifen.ElriFenHelper

import app.preferences.SharedPrefsStore

import ui.base.ScreenInfo

import events.EventData

import surveys.SurveyType

import app.analytics2.AnalyticsTracker
import app.analytics2.ActivityAnalytics
import app.analytics2.AuthAnalytics
import app.analytics2.ImpressionAnalytics
import app.analytics2.ScreenAnalytics
import app.analytics2.StoryAnalytics

import java.util.Date

/**
 * Implements several analytics interfaces at once; session supplies the user id and the
 * SharedPreferences values read by logLogout.
 */
class ElriFenAdapter(
    application: Application,
    val session: SharedPrefsStore
) : AnalyticsTracker, StoryAnalytics, ScreenAnalytics,
    ActivityAnalytics, AuthAnalytics, ImpressionAnalytics {

    /**
     * Screen-view names passed to sendScreenView; each callback sends its one fixed name whatever
     * screen it is given.
     */
    companion object {
        private const val BC_APP_HOME = "apphome"
        private const val BC_APP_NEWS_INDEX = "appindex"
        private const val BC_APP_ARTICLE = "apparticle"
        private const val BC_APP_PROMO_SHOW = "promoShown"
        private const val BC_USER_LOGIN = "loginShown"

        /**
         * Property names used by the campaign callbacks; logImpression chooses between the two
         * dismissed names by its partial flag.
         */
        private const val BC_CAMPAIGNS_VIEWED = "campaigns_viewed_-_mobile"
        private const val BC_CAMPAIGNS_CTA_TAPPED = "campaigns_cta_tapped_-_mobile"
        private const val BC_CAMPAIGNS_DISMISSED = "campaigns_dismissed_-_mobile"
        private const val BC_CAMPAIGNS_DISMISSED_PARTIAL =
            "campaigns_dismissed_partial_-_mobile"
    }

    // Refreshed from the helper whenever a screen view or campaign event is sent
    var elriFenClient: ElriFenClientImpl? = null

    /**
     * Login only records a screen view under the login name; the profile properties are filled in
     * logLogout.
     */
    override fun logLogin(id: String?, screen: ScreenInfo?) {
        val client = ElriFenHelper.ClientProvider.client()
        elriFenClient = client
        ElriFenHelper.ElriFenUtils.sendScreenView(client, BC_USER_LOGIN, screen)
    }


    /**
     * Sets the email property unconditionally from the session, then fills three more properties
     * only where they are still blank on the client.
     */
    override fun logLogout(id: String?, screen: ScreenInfo?) {
        val client = ElriFenHelper.ClientProvider.client()
        elriFenClient = client
        ElriFenHelper.ElriFenUtils.setProperty(
            client,
            "email_address_-_mobile",
            session.prefs.getString("USER_EMAIL_CODE_KEY", "")
        )
        Timber.d("user Logged In uid ${session.userId()} : from auth0 ${session.prefs.getString("AUTH0_PROFILE_ID", "") ?: ""} to profileId :${elriFenClient?.j()} with email ${session.prefs.getString("USER_EMAIL_CODE_KEY", "")}")

        // The check is true only when k returns an empty string; a null client or a null result
        // from k makes it false and leaves the property unset.
        if (elriFenClient?.k("blueconicAuth0Id")?.isEmpty() == true) {
            elriFenClient?.let {
                ElriFenHelper.ElriFenUtils.setProperty(
                    it,
                    "blueconicAuth0Id",
                    session.prefs.getString("AUTH0_PROFILE_ID", "") ?: ""
                )
            }
        }
        // Same blank-only rule as above, applied to the email value from the session.
        if (elriFenClient?.k("email")?.isEmpty() == true) {
            elriFenClient?.let {
                ElriFenHelper.ElriFenUtils.setProperty(
                    it,
                    "email",
                    session.prefs.getString(
                        "USER_EMAIL_CODE_KEY",
                        ""
                    )
                )
            }
        }
        // gigya_id is taken from session.userId() rather than from preferences.
        if (elriFenClient?.k("gigya_id")?.isEmpty() == true) {
            elriFenClient?.let {
                ElriFenHelper.ElriFenUtils.setProperty(
                    it,
                    "gigya_id",
                    session.userId()
                )
            }
        }
    }

    override fun logPageView(screen: ScreenInfo?, pageType: PageType) {
        val client = ElriFenHelper.ClientProvider.client()
        elriFenClient = client
        // Every page view is sent under the home name; pageType is not used.
        ElriFenHelper.ElriFenUtils.sendScreenView(client, BC_APP_HOME, screen)

    }

    override fun logSection(sectionName: String, screen: ScreenInfo?, screenClass: String?, pageType: PageType) {
        val client = ElriFenHelper.ClientProvider.client()
        elriFenClient = client
        // Sections are all sent under the index name, whatever sectionName is.
        ElriFenHelper.ElriFenUtils.sendScreenView(client, BC_APP_NEWS_INDEX, screen)
    }

    /**
     * Sends the article screen view first. It then builds keyed string lists from the story and
     * passes each list with its key through U_2.k, so the client stored here is the one those
     * calls use.
     */
    override fun logStoryRead(item: Story, screen: ScreenInfo?, isChild: Boolean, utmMedium: String, creativeId: String?) {

        // send ElriFen screen view
        val client = ElriFenHelper.ClientProvider.client()
        elriFenClient = client
        ElriFenHelper.ElriFenUtils.sendScreenView(client, BC_APP_ARTICLE, screen)

        // A null taxonomy skips all taxonomy-based lists, but product categories below are still
        // processed.
        val metadata = item.taxonomy
        metadata?.let { metadata ->
            // interest lists in the order they are sent
            val bcData = mutableMapOf<String, List<String>>()

            val keywordsList = metadata.keywords
            val topicsList = metadata.topics
            val sectionsList = metadata.sections
            // mapNotNull drops entries without a name; a present but empty keywords list still
            // yields an entry with an empty list, unlike the category and entity lists, which are
            // added only when non-empty.
            if (keywordsList != null) bcData["keywordsInterest"] =
                keywordsList.mapNotNull { it.name }
            if (topicsList != null) bcData["topicsInterest"] =
                topicsList.mapNotNull { it.name }
            if (sectionsList != null) bcData["sectionsInterest"] =
                sectionsList.mapNotNull { it.name }


            /** Arc custom categories  */
            // Custom categories - split to three interest subsets:
            val arcCategories = metadata.categories
            // Categories are split by substrings of their path, so one category can land in
            // several lists. The combo filter reads as iab OR (custom AND name is High School
            // Sports), because && binds tighter than ||. For example, an iab category named Sports
            // goes into both the categories and the combo list. A custom category named Cars goes
            // only into the custom list.
            arcCategories?.let { arcCategoriesList ->

                //ARC categories
                val arcIABNamesList = arcCategoriesList
                    .filter { ac -> ac.path?.contains("iab_content_taxonomy") == true }
                    .mapNotNull { ac -> ac.name }

                //ARC Brands
                val arcBrandsList = arcCategoriesList
                    .filter { ac -> ac.path?.contains("advancelocal_custom_categories") == true }
                    .mapNotNull { ac -> ac.name }

                //ARC combo categories
                val arcComboCatList = arcCategoriesList
                    .filter { ac ->
                        ac.path?.contains("iab_content_taxonomy") == true || ac.path?.contains(
                            "advancelocal_custom_categories"
                        ) == true && ac.name == "High School Sports"
                    }
                    .mapNotNull { ac -> ac.name }

                // Empty category lists are left out of the map rather than sent empty.
                if (arcIABNamesList.isNotEmpty()) bcData["arcCategoriesInterest"] =
                    arcIABNamesList
                if (arcBrandsList.isNotEmpty()) bcData["arcCustomCategoriesInterest"] = arcBrandsList
                if (arcComboCatList.isNotEmpty()) bcData["arcComboCategoriesInterest"] =
                    arcComboCatList
            }

            // ARC entities, each sent as "name|category"
            val arcCustomEntities = mutableListOf<String>()
            // Each entity can feed both lists: the custom list needs customId, name and category,
            // and the other list needs id, name, category and a relevance above zero.
            val arcEntities = mutableListOf<String>()
            metadata.entities?.let { arcEntityList ->
                arcEntityList.forEach { ac ->
                    val entityIdList = ac.name
                    val categoryList = ac.category
                    val relevantList = ac.relevance
                    if (ac.customId != null && entityIdList != null && categoryList != null) {
                        val entitiesValues = entityIdList + "|" + categoryList
                        arcCustomEntities.add(entitiesValues)
                    }
                    // Relevance must be strictly positive, so an entity with relevance 0.0 or null
                    // is left out of arcEntities even if it has an id.
                    if (ac.id != null && entityIdList != null && categoryList != null && relevantList != null && relevantList > 0.0) {
                        val entitiesValues = entityIdList + "|" + categoryList
                        arcEntities.add(entitiesValues)
                    }
                }
                // take(30) keeps the first thirty in the story's entity order; later entities are
                // dropped.
                if (arcEntities.isNotEmpty()) bcData["arcEntitiesInterest"] =
                    arcEntities.take(30)
                if (arcCustomEntities.isNotEmpty()) bcData["arcCustomEntitiesInterest"] =
                    arcCustomEntities.take(30)
            }


            // mutableMapOf keeps insertion order, so lists go out in the order keywords, topics,
            // sections, categories, then entities.
            bcData.forEach { (key, value) ->
                elriFenClient?.let {
                    U_2.k(it.i(), w9.a_2(key, value))
                }

            }
        }


        //product category
        val productCategories = item.productCategories
        // A null category becomes "undefined" and is skipped, so a category whose value is
        // literally "undefined" is skipped as well.
        productCategories?.let {

            // productCategories
            val category = it.category ?: "undefined"
            if (category != "undefined")
                elriFenClient?.let { bc ->
                    U_2.k(bc.i(), w9.a_2("productCategoriesInterest", listOf(category)))
                }


            //iabBuyerPersonas
            val iabBuyerPersonasList: List<String> = it.iabBuyerPersonas
                .filter { bp -> (bp.score ?: 0.0) > 0.0 }
                .sortedWith(BuyerPersonaRankComparator())
                .take(10)
                .mapNotNull { bp -> bp.name }

            // Personas with a null or non-positive score are dropped, and the rest are sorted by
            // BuyerPersonaRankComparator and cut to ten. Null names are removed only after that
            // cut, so a top-ten persona with no name leaves fewer than ten entries.
            if (iabBuyerPersonasList.isNotEmpty()) {
                elriFenClient?.let { bc ->
                    U_2.k(bc.i(), w9.a_2("iabBuyerPersonasInterest", iabBuyerPersonasList))
                }
            }

            // pcBuyerPersonas
            val pcBuyerPersonasList = it.pcBuyerPersonas
                .filter { bp -> (bp.score ?: 0.0) > 0.0 }
                .sortedWith(BuyerPersonaPriorityComparator())
                .take(10)
                .mapNotNull { bp -> bp.name }

            // Built the same way as the list above but ordered by BuyerPersonaPriorityComparator;
            // it is sent only when non-empty.
            if (pcBuyerPersonasList.isNotEmpty()) {
                elriFenClient?.let { bc ->
                    U_2.k(bc.i(), w9.a_2("pcBuyerPersonasInterest", pcBuyerPersonasList))
                }

            }

        }
    }

    /**
     * Article events are ignored by this tracker.
     */
    override fun logArticle(
        id: String?,
        headline: String?,
        answerId: String,
        link: String?,
        published: Date?,
        text: String?,
        surveyType: SurveyType?
    ) {
    }

    /**
     * A CTA tap is recorded under the tapped property with a value built from id and name by
     * Aj.m.e; screen and at are not used.
     */
    override fun logEventAt(screen: ScreenInfo?, id: String, name: String?, at: Date?) {
        val client = ElriFenHelper.ClientProvider.client()
        elriFenClient = client
        ElriFenHelper.ElriFenUtils.setProperties(
            client,
            BC_CAMPAIGNS_CTA_TAPPED,
            Aj.m.e(id, name)
        )
    }

    /**
     * partial true selects the partial-dismissed name, false the plain dismissed name; the value
     * comes from id and name as in logEventAt.
     */
    override fun logImpression(screen: ScreenInfo?, id: String, name: String?, partial: Boolean, at: Date?) {
        val client = ElriFenHelper.ClientProvider.client()
        elriFenClient = client
        ElriFenHelper.ElriFenUtils.setProperties(
            client,
            if (partial) BC_CAMPAIGNS_DISMISSED_PARTIAL else BC_CAMPAIGNS_DISMISSED,
            Aj.m.e(id, name)
        )
    }

    /**
     * Records a campaign view under the viewed name; survey and at are not used.
     */
    override fun logEventWithSurvey(
        screen: ScreenInfo?,
        id: String,
        name: String?,
        at: Date?,
        survey: SurveyType?
    ) {
        val client = ElriFenHelper.ClientProvider.client()
        elriFenClient = client
        ElriFenHelper.ElriFenUtils.setProperties(client, BC_CAMPAIGNS_VIEWED, Aj.m.e(id, name))
    }

    override fun logSearch(search: String?) {}
    override fun logSurveyRequest(surveyID: String?) {
    }

    /**
     * This tracker keeps no event list, so the result is always empty.
     */
    override fun getEvents(): List<String> = emptyList()

    override fun logData(data: EventData) {}

    override fun logSignUp(id: String?, screen: ScreenInfo?) {}

    override fun logSession(screen: ScreenInfo?, duration: Date?) {}

    /**
     * Fetches the client without storing it in elriFenClient. It returns a map holding only "bcid"
     * when j gives a non-null value, and an empty map otherwise.
     */
    override fun getAuthEvents(screen: ScreenInfo?): Map<String, String> {
        val profileId = ElriFenHelper.ClientProvider.client().j()
        val events = LinkedHashMap<String, String>()
        if (profileId != null) events["bcid"] = profileId
        return events
    }

    override fun logStoryShare(id: String?, screen: ScreenInfo?) {}


    override fun logSurveyShown(
        surveyId: String,
        impression: Date?,
        reportingId: String,
        surveyType: SurveyType?
    ) {
    }

    override fun logSurveyClosed(
        surveyId: String,
        impression: Date?,
        reportingId: String,
        surveyType: SurveyType?
    ) {
    }

    override fun logSurveyCompleted(
        surveyId: String,
        impression: Date?,
        reportingId: String,
        surveyType: SurveyType?
    ) {
    }

    override fun logToggle(action: String?, desired: Boolean) {
    }

    override fun logAdClick(id: String?) = Unit
    override fun logAdLoad(id: String?) = Unit
    override fun logAdError(id: String?) = Unit
    override fun onStoryStart(screen: ScreenInfo?) = Unit
    override fun onStoryView(screen: ScreenInfo?) = Unit
    override fun onStoryRead(screen: ScreenInfo?) = Unit
    override fun onStoryClosed(screen: ScreenInfo?) = Unit
    override fun onStoryPause(screen: ScreenInfo?) = Unit
    override fun onStoryResume(screen: ScreenInfo?) = Unit
    override fun onStoryOpen(id: String?, screen: ScreenInfo?) = Unit
    override fun onActivityResumed(activity: Activity?) = Unit
    /**
     * Uses only the stored client, so a pause before any sending method has run sends nothing.
     */
    override fun onActivityPaused(activity: Activity?) {
        elriFenClient?.let {
            U_2.k(it.i(), w9.a_2("subscriptionOffer", listOf("+1")))
        }
    }

    /**
     * Sends the promo screen view, passing the activity itself as the screen argument.
     */
    override fun onActivityDestroyed(activity: Activity?) {
        // send ElriFen screen view
        val client = ElriFenHelper.ClientProvider.client()
        elriFenClient = client
        ElriFenHelper.ElriFenUtils.sendScreenView(
            client,
            BC_APP_PROMO_SHOW,
            activity
        )
    }
    /**
     * The remaining lifecycle and tracking callbacks are no-ops for this tracker.
     */
    override fun onBackground() = Unit
    override fun onForeground() = Unit
    override fun onResume() {}
    override fun onPause() {}
    override fun clear() {}
    override fun reset() {}
    override fun init() {}
    override fun start() {}
    override fun stop() {}
    override fun flush() {}
    override fun destroy() {}
    override fun trackEvent(eventName: String?, message: String?) {
    }

    override fun trackAction(message: String?) {
    }

    override fun logLocation(location: String) {
    }

    override fun logScreenName(screenName: String) {
    }

    override fun sendKeyValue(key: String?, value: String?) {
    }

}

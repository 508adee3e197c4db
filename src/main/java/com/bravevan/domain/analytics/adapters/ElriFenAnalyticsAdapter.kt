package com.bravevan.domain.analytics.adapters

import android.app.Activity
import android.content.Context
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.ui.stories.StoryItem

/**
 * ElriFen personalization: screen views under the names ElriFen keys its dialogues on, and, for an
 * article, the reader's interests from the story's taxonomy. The ElriFen client is not part of the
 * build, so what would go to it is kept here, in order, with the reader's id.
 */
class ElriFenAnalyticsAdapter(
    private val context: Context,
    private val prefs: Prefs,
) : RecordingAnalyticsAdapter() {

    override fun onAppStart() {
        // The profile is null until Prefs holds a uid. The app's package name goes out as appId.
        screenView(INITIALIZE, "isMobileSDKInit" to "true", "appId" to context.packageName)
    }

    override fun homePageViewed(activity: Activity) {
        screenView(BC_APP_HOME)
    }

    /** The screen view goes first; the interest lists follow, one per kind, when the story has taxonomy. */
    override fun articleViewed(
        story: StoryItem,
        activity: Activity,
        behindPaywall: Boolean,
        utmMedium: String?,
        url: String?,
    ) {
        // A given url wins over the story's own url.
        screenView(BC_APP_ARTICLE, "url" to (url ?: story.url))
        // Without taxonomy only the screen view is recorded.
        val taxonomy = story.taxonomy ?: return
        val interests = linkedMapOf<String, List<String>>()
        // A missing list adds no key; a present list with no names adds an empty one.
        taxonomy.keywords?.let { list -> interests["keywordsInterest"] = list.mapNotNull { it.keyword } }
        taxonomy.topics?.let { list -> interests["topicsInterest"] = list.mapNotNull { it.topicName } }
        taxonomy.sections?.let { list -> interests["sectionsInterest"] = list.mapNotNull { it.name } }
        taxonomy.entities?.let { list ->
            // Each entity as "label|type"; those with a custom id and those scored above zero are
            // sent apart, at most 30 of each, in story order.
            val custom = list.filter { it.customId != null && it.label != null && it.type != null }
                .map { "${it.label}|${it.type}" }
            // A missing score counts as 0, so those entities are left out of the scored list.
            val scored = list.filter { it.id != null && it.label != null && it.type != null && (it.score ?: 0.0) > 0.0 }
                .map { "${it.label}|${it.type}" }
            // With 40 scored entities, only the first 30 in story order are sent.
            if (scored.isNotEmpty()) interests["arcEntitiesInterest"] = scored.take(MAX_ENTITIES)
            if (custom.isNotEmpty()) interests["arcCustomEntitiesInterest"] = custom.take(MAX_ENTITIES)
        }
        // Recorded in insertion order: keywords, topics, sections, scored entities, then custom
        // entities.
        interests.forEach { (key, values) -> record("INTEREST", mapOf("name" to key, "values" to values)) }
    }

    /** The reader's ElriFen profile id under "bcid"; empty while there is none. */
    override fun getAuthAnalytics(activity: Activity): Map<String, String> =
        profileId()?.let { mapOf("bcid" to it) } ?: emptyMap()

    private fun screenView(screenName: String, vararg properties: Pair<String, String?>) {
        // The profile key is present even when its value is null. Properties are added afterwards
        // and replace any key of the same name.
        record("PAGEVIEW", mapOf("screenName" to screenName, "profile" to profileId()) + properties)
    }

    /**
     * An empty uid means there is no reader yet, so it becomes null.
     */
    private fun profileId(): String? = prefs.uid.ifEmpty { null }

    private companion object {
        const val INITIALIZE = "INITIALIZE"
        const val BC_APP_HOME = "apphome"
        const val BC_APP_ARTICLE = "apparticle"
        const val MAX_ENTITIES = 30
    }
}

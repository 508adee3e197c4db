package com.bravevan.domain.analytics.adapters

import android.app.Activity
import android.content.Context
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.ui.stories.StoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lotame audience data: content views become behaviours, and the reader's audience segments are
 * the ones last stored in the preferences ([Prefs.audienceInfo], written as "[a,b,...]"). The
 * Lotame client is not part of the build, so behaviours are kept here and the stored audience is
 * not refreshed from a server.
 */
class LotameAdapter(
    private val context: Context,
    private val affiliateInfo: AffiliateInfo,
    private val prefs: Prefs,
    private val scope: CoroutineScope,
) : RecordingAnalyticsAdapter() {

    /** Behaviours are recorded off the caller's thread, in the adapter's scope. */
    override fun onAppStart() {
        // Nothing is recorded once the scope is cancelled. Recording order follows the scope's
        // dispatcher, not the call order.
        scope.launch { record("session", mapOf("app" to context.packageName, "tenant" to affiliateInfo.affiliateAbr)) }
    }

    override fun homePageViewed(activity: Activity) {
        scope.launch { record("behavior", mapOf("section" to "home")) }
    }

    override fun articleViewed(
        story: StoryItem,
        activity: Activity,
        behindPaywall: Boolean,
        utmMedium: String?,
        url: String?,
    ) {
        // Joined before launching. Null tags give null, and record leaves the key out; an empty
        // list gives "" and is kept.
        val tags = story.tags?.joinToString(",")
        scope.launch { record("behavior", mapOf("section" to "article", "content_id" to story.id, "tags" to tags)) }
    }

    /** The stored audience names, or null when none are stored. */
    override suspend fun getUserSegments(activity: Activity): List<String>? {
        // " [sports, news,,] " becomes "sports, news,," here, then ["sports", "news"]. "[]" gives
        // null, as does no stored value.
        val stored = prefs.audienceInfo?.trim()?.removePrefix("[")?.removeSuffix("]") ?: return null
        return stored.split(",").map { it.trim() }.filter { it.isNotEmpty() }.ifEmpty { null }
    }
}

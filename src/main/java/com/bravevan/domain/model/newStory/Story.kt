/*
 * Holds one story's fields and nested story groups, and turns its dates and tags into display
 * values. The relative-time methods measure the date fields against the current clock and return
 * an empty string on any error. normalizeContentBlocks rebuilds contentBlocks from a copy. It
 * inserts any missing header, subscription, audio and separator blocks at a moving position, swaps
 * matching embeds through replaceMatching, rewrites Spotify and Facebook blocks, then drops one
 * kind of HTML block. isGifted and audioFileUrl are read when it runs, so changing them afterwards
 * leaves the list as it was.
 */
package com.bravevan.domain.model.newStory

import ads.AdPlacement
import alerts.CustomAlertsViewModel
import alerts.QuestionState
import android.content.Context
import android.text.format.DateUtils
import android.view.View
import cells.AdByCategoryQuery
import cells.AdDao
import com.bravevan.domain.model.ui.interest.Interest
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.domain.model.ui.stories.Taxonomy
import com.bravevan.model.EmbedType
import content.ContentFilter
import content.ContentMapper
import java.time.Instant
import app.navigation2.DestinationMapper
import app.navigation2.ExternalLinkFilter
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Equality, hashCode and copy cover only constructor parameters, so the var flags here change a
 * story's hashCode when mutated.
 */
data class Story(
    val id: String = "",
    val headline: String? = null,
    val label: String? = null,
    val summary: String? = null,
    val url: String? = null,
    val imageUrl: String? = null,
    val date: Instant? = null,
    val firstPublishedDate: Instant? = null,
    val lastUpdatedDate: Instant? = null,
    val authorNames: String? = null,
    val authorBylines: String? = null,
    val creditsIds: String? = null,
    val tags: List<String>? = null,
    val isCustomAlert: Boolean = false,
    val isLatestNews: Boolean = false,
    var isBookmarked: Boolean = false,
    var contentBlocks: List<ContentBlock> = emptyList(),
    val taxonomy: Taxonomy? = null,
    val interests: List<Interest>? = null,
    val viewData: Long? = null,
    val interstitialLinks: List<Any> = emptyList(),
    val audioSummaryUrl: String? = null,
    val giftExpiry: String? = null,
    val adInsertIndices: List<Int> = emptyList(),
    val hasTaboola: Boolean = false,
    val isPremium: Boolean = false,
    var type: StoryItemType = StoryItemType.STORY,
    val leadItem: Story? = null,
    val secondaryItems: List<Story> = emptyList(),
    val autoItems: List<Story> = emptyList(),
    val ctaHeadline: String? = null,
    val ctaUrl: String? = null,
    val treatment: String? = null,
    var isGifted: Boolean = false,
    var expiresOn: String? = null,
    var audioFileUrl: String? = null,
    val productCategories: ProductCategories? = null,
) {
    /**
     * Declared in the body, so it is left out of equals and copy; a copy starts with null.
     */
    var view: View? = null
    /**
     * Also outside equals and copy; every copy starts with BANNER.
     */
    var adPlacement: AdPlacement = AdPlacement.BANNER
    /**
     * Reads only date, with minute granularity and abbreviated units; a null date or any thrown
     * error gives an empty string.
     */
    fun relativeTime(): CharSequence {
        return try {
            date?.let { instant ->
                DateUtils.getRelativeTimeSpanString(
                    instant.toEpochMilli(),
                    System.currentTimeMillis(), //This ensures that time is relevant to current date
                    DateUtils.MINUTE_IN_MILLIS,
                    DateUtils.FORMAT_ABBREV_ALL,
                )
            } ?: ""
        } catch (err: Throwable) {
            ""
        }
    }

    /**
     * Unlike relativeTime, falls back to lastUpdatedDate and then firstPublishedDate, and trims
     * the text to its number and first letter.
     */
    fun relativeTimeShort(): CharSequence {
        return try {
            val i = date ?: lastUpdatedDate ?: firstPublishedDate
            i?.let { instant ->
                val relTime = DateUtils.getRelativeTimeSpanString(
                    instant.toEpochMilli(),
                    System.currentTimeMillis(), //This ensures that time is relevant to current date
                    DateUtils.MINUTE_IN_MILLIS,
                    DateUtils.FORMAT_ABBREV_ALL,
                )
                // Matches ASCII letters only, so a span written in another script has no match and
                // is returned whole.
                val pattern = Regex("[a-zA-Z]")
                val targetChar = pattern.find(relTime)?.range?.first ?: -1
                // Index of the first letter plus one, so the letter itself is kept; -1 means no
                // letter was found, or the text starts with one ("Yesterday", a date), and the full
                // string is returned.
                val fullCharLength = if (targetChar > 0) targetChar + 1 else -1 //for adding one more char
                // For a span such as "5 min. ago", the first letter is at index 2, so "5 m" is
                // kept and the space removed, giving "5m". This return leaves the whole function,
                // so the outer "" applies only when all three dates are null.
                return if (fullCharLength != -1) {
                    relTime.subSequence(0, fullCharLength).toString().replace(" ", "")
                } else relTime
            } ?: ""
        } catch (err: Throwable) {
            ""
        }
    }

    fun getHeadline(context: Context): String {
        return headline ?: ""
    }

    /**
     * Uses the story's own tags when non-empty, otherwise the taxonomy tags without nulls.
     */
    fun isSubscriberOnly(): Boolean {
        val tags = this.tags.takeUnless { it.isNullOrEmpty() } ?: this.taxonomy?.tags?.filterNotNull()
        if (tags.isNullOrEmpty()) return false
        // @exmeter wins over any premium tag, so a list holding both returns false.
        if (tags.contains("@exmeter")) return false
        val premiumTags = listOf(
            "@subscriberexclusive",
            "@subex-insider",
            "@meter",
        )
        // Matching is exact and case-sensitive.
        return tags.intersect(premiumTags).isNotEmpty()
    }

    fun normalizeContentBlocks() {
        val list = contentBlocks.toMutableList()
        // Insertion point for new blocks: 1 after an added Header, 0 if a Header already exists
        // anywhere.
        var position = 0
        if (!list.any { it is ContentBlock.Header }) {
            list.add(0, ContentBlock.Header())
            position += 1
        }

        val adIndex = list.indexOfFirst { it is ContentBlock.Ad }
        val relatedIndex = list.indexOfFirst { it is ContentBlock.Related }

        // With [Header, Text, Ad, Related], adIndex is 2 and inserts start at 3. With no Related
        // block, relatedIndex is -1, so this never applies.
        if (adIndex >= 0 && adIndex < relatedIndex) {
            position = adIndex + 1
        }

        if (isGifted) {
            val hasSubscriptionItem = list.any { it is ContentBlock.Subscription }
            if (!hasSubscriptionItem) {
                // The post-increment keeps Subscription, Audio and Separator next to each other in
                // that order.
                list.add(position++, ContentBlock.Subscription())
            }
        }

        if (audioFileUrl != null) {
            val hasAudioItem = list.any { it is ContentBlock.Audio }
            if (!hasAudioItem) {
                list.add(position++, ContentBlock.Audio(audioFileUrl!!))
            }
        }

        if (list.none { it is ContentBlock.Separator }) {
            list.add(position++, ContentBlock.Separator)
        }

        // The calls run in order, each replacing Embed blocks whose script passes the first
        // argument with the block the second builds from that script.
        list.replaceMatching(ContentFilter(3), ContentMapper(1))
        list.replaceMatching(
            CustomAlertsViewModel(4),
            QuestionState(2),
        )
        // Comparing with true treats a null or false result as no match.
        list.replaceMatching({ DestinationMapper(3)(it) == true }, AdDao())
        list.replaceMatching(
            { ExternalLinkFilter(1)(it) == true },
            AdByCategoryQuery(),
        )

        // Add "embed" to Spotify URLs
        list.forEachIndexed { index, block ->
            if (block is ContentBlock.Embed) {
                // Embeds without a script are skipped; a null iframe stays null in the copy.
                val source = block.script
                if (source != null && source.contains("spotify")) {
                    val iframe = block.iframe?.replace(
                        "open.spotify.com",
                        "embed.spotify.com",
                    )
                    val script = source.replace(
                        "open.spotify.com",
                        "embed.spotify.com",
                    )
                    list[index] = block.copy(iframe = iframe, script = script)
                }
            }
        }

        // Facebook HTML blocks become Facebook embeds with the URL as both iframe and script.
        list.filterIsInstance<ContentBlock.Html>()
            .filter { block -> block.url.contains("facebook.com") }
            .forEach { block ->
                val index = list.indexOf(block)
                if (index != -1) {
                    list[index] = ContentBlock.Embed(EmbedType.FACEBOOK, iframe = block.url, script = block.url)
                }
            }
        // Only here does contentBlocks change; all earlier steps act on the local copy.
        contentBlocks = list.filterNot { block ->
            block is ContentBlock.Html && block.url.contains("adi-stories-by-section-tag")
        }
    }

    companion object {
        /**
         * Gives time only for null or empty text, date and time when the date is yesterday in the
         * default time zone, and otherwise the full date, including for today.
         */
        fun String?.timestampPattern(): String {
            if (isNullOrEmpty()) return "h:mm aa"
            val yesterday = LocalDate().minusDays(1)
            // Text that DateTime.parse cannot read throws here, as this method has no catch.
            val published = DateTime.parse(this).toLocalDate()
            return if (yesterday.compareTo(published) == 0) "MMM dd, h:mm aa" else "MMM dd, yyyy"
        }

        // Replaces every embed whose script matches with the block built from that script
        private fun MutableList<ContentBlock>.replaceMatching(
            matching: (String) -> Boolean,
            replacement: (String?) -> ContentBlock,
        ) {
            // Matches are collected before any set, so the list is not changed while it is
            // filtered. A null script is tested as the text "null".
            val found = filterIsInstance<ContentBlock.Embed>()
            found.filter { block -> matching(block.script.toString()) }
                .forEach { match ->
                    val index = indexOf(match)
                    if (index != -1) {
                        set(index, replacement(match.script))
                    }
                }
        }
    }
}

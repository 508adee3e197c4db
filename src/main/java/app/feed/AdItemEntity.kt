/*
 * One story row: remote id, display text, three timestamps, joined author, credit and tag strings,
 * flags and raw JSON blobs.
 */
package app.feed

import java.time.Instant

data class AdItemEntity(
    val localId: Long = 0,

    // remote source Id
    val id: String?,

    val title: String?,
    val label: String? = null,
    val subtitle: String?,
    var imageUrl: String?,
    val url: String?,

    val date: Instant?,
    val firstPublishDate: Instant?,
    val lastUpdatedDate: Instant?,

    val authorNames: String?,
    val authorBylines: String?,
    val creditsIds: String?,
    val tags: String?,

    // flags
    val isLatestNews: Boolean,
    val isSubscriberExclusive: Boolean,

    var isBookmarked: Boolean = false,
    val isCustomAlert: Boolean,

    // blobs
    val contentText: String?,
    val contentJson: String?,
    val taxonomyJson: String?,
    val interestsJson: String?,
    val productCategoriesJson: String?,

    // book keeping
    var viewDate: Long? = null,

    val primarySectionId: String?,
    var categoryName: String? = null
)

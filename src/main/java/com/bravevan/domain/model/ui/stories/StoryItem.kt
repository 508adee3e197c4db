/*
 * StoryItem is a recursive model for story content: lists, a citation, a lead item, table rows and
 * other slots hold further StoryItems. It is made Parcelable by hand, and the secondary
 * constructor must read values in exactly the order writeToParcel writes them. Nested StoryItems
 * are written inline through writeToParcel and read back through CREATOR, so a whole tree travels
 * as one flat stream. Ad and widget state lives in var properties outside the constructor, and
 * isPremiumTags works out premium status from tag strings.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable
import com.bravevan.domain.model.toText
import com.bravevan.model.StoryAdditionalProperties
import com.bravevan.model.StoryDescription
import com.bravevan.model.StoryEmbed
import com.bravevan.model.StoryHeadline
import com.bravevan.model.StoryItemCredits
import com.google.android.gms.ads.AdRequest
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.taboola.android.TBLClassicUnit

/**
 * As a data class, copy(), equals() and hashCode() cover only these constructor properties, so the
 * banner and Taboola vars below are dropped by copy() and ignored when items are compared.
 */
data class StoryItem(
    val id: String = "",
    val type: StoryItemType? = null,
    val level: Int? = 1,
    val treatment: String? = null,
    val url: String? = null,
    val summary: String? = null,
    val publishedDate: String? = null,
    val displayDate: String? = null,
    val authors: String? = null,
    val isPremium: Boolean? = null,
    val label: String? = null,
    val tags: List<String>? = null,
    val image: String? = null,
    val content: String? = null,
    val embed: StoryEmbed? = null,
    val elements: List<StoryItem>? = null,
    val citation: StoryItem? = null,
    val additionalProperties: StoryAdditionalProperties? = null,
    val caption: String? = null,
    val items: List<StoryItem>? = null,
    val header: List<StoryItem>? = null,
    val rows: List<List<StoryItem>>? = null,
    val subtitle: String? = null,
    val credits: StoryItemCredits? = null,
    val taxonomy: Taxonomy? = null,
    val leadItem: StoryItem? = null,
    val secondaryItems: List<StoryItem>? = null,
    val autoItems: List<StoryItem>? = null,
    val headline: String? = null,
    val headlines: StoryHeadline? = null,
    val description: StoryDescription? = null,
    val publishDate: String? = null,
    val ctaHeadline: String? = null,
    val ctaUrl: String? = null,
    val websiteUrl: String? = null,
    val creditsIds: String? = null,
    val byLine: String? = null,
    val categoryId: String? = null,
    val firstPublishDate: String? = null,
    val lastUpdatedDate: String? = null,
    val isSaved: Boolean = false,
    val isGifted: Boolean = false,
    val expiresOn: String? = null,
    val audioFileUrl: String? = null,
    val interests: ArrayList<Parcelable?>? = null
) : Parcelable {
    /**
     * An ad slot's banner (PubMatic) or request (Google) and whether it is shown loaded, and a
     * TABOOLA element's unit; not parcelled, so a restored item has none.
     */
    var banner: POBBannerView? = null
    var bannerLoaded = false
    var adViewContainer: AdRequest? = null
    var taboolaWidget: TBLClassicUnit? = null

    // Nullable values are preceded by a presence flag (0 = null, 1 = present), lists also by their size.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { StoryItemType.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(StoryItem::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.let {
            // A non-null list is laid out as a 1 flag, its size, then each item's fields in turn.
            // For example, two elements A and B give 1, 2, A's fields, B's fields.
            val size = parcel.readInt()
            val list = ArrayList<StoryItem>(size)
            repeat(size) {
                // Each nested item is read in full, including its own nested lists, before the
                // next one starts, which matches the depth-first order of writeToParcel.
                list.add(StoryItem.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt().takeIf { it != 0 }?.let { CREATOR.createFromParcel(parcel) },
        parcel.readParcelable(StoryItem::class.java.classLoader),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            val list = ArrayList<StoryItem>(size)
            repeat(size) {
                list.add(StoryItem.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            val list = ArrayList<StoryItem>(size)
            repeat(size) {
                list.add(StoryItem.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            // Rows carry no presence flag of their own, only a size, so a null outer list is the
            // only null case. For example, [[a],[b,c]] gives 1, 2, 1, a, 2, b, c, and an empty row
            // contributes just a 0.
            val outerList = ArrayList<List<StoryItem>>(size)
            repeat(size) {
                val innerSize = parcel.readInt()
                val innerList = ArrayList<StoryItem>(innerSize)
                repeat(innerSize) {
                    innerList.add(CREATOR.createFromParcel(parcel))
                }
                outerList.add(innerList)
            }
            outerList
        },
        parcel.readString(),
        parcel.readParcelable(StoryItem::class.java.classLoader),
        parcel.readParcelable(StoryItem::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.let { CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            val list = ArrayList<StoryItem>(size)
            repeat(size) {
                list.add(StoryItem.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            val list = ArrayList<StoryItem>(size)
            repeat(size) {
                list.add(StoryItem.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readParcelable(StoryItem::class.java.classLoader),
        parcel.readParcelable(StoryItem::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // Interests are restored through readParcelable with StoryItem's class loader, so
            // their concrete classes must be reachable by that loader. A null element written by
            // writeParcelable comes back as null.
            val size = parcel.readInt()
            val list = ArrayList<Parcelable?>(size)
            repeat(size) {
                list.add(parcel.readParcelable(StoryItem::class.java.classLoader))
            }
            list
        },
    )

    // Each write here has a matching read at the same position in the constructor, so a new field
    // must be added at the same place in both, or every later value is misread.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The type is stored by enum name and restored with valueOf, so renaming a StoryItemType
        // constant makes restoring an older parcel that holds the old name throw.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        // Level is flagged rather than written bare, so a null level survives the round trip
        // instead of falling back to the default of 1.
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        parcel.writeString(treatment)
        parcel.writeString(url)
        parcel.writeString(summary)
        parcel.writeString(publishedDate)
        parcel.writeString(displayDate)
        parcel.writeString(authors)
        // Three states are kept here: a 0 flag for null, then 1 followed by 1 or 0 for true or
        // false.
        if (isPremium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPremium) 1 else 0)
        }
        parcel.writeString(label)
        // writeStringList and createStringArrayList handle null on their own, so tags need no
        // separate presence flag.
        parcel.writeStringList(tags)
        parcel.writeString(image)
        parcel.writeString(content)
        // writeParcelable records the class name before the object's data, which is why the
        // matching reads pass a class loader.
        parcel.writeParcelable(embed, flags)
        if (elements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(elements.size)
            elements.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        if (citation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The citation is written inline with no class name, so the reader rebuilds it with
            // CREATOR directly after seeing the 1 flag.
            citation.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(additionalProperties, flags)
        parcel.writeString(caption)
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        if (header == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(header.size)
            header.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        if (rows == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rows.size)
            rows.forEach { row ->
                parcel.writeInt(row.size)
                row.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(subtitle)
        parcel.writeParcelable(credits, flags)
        parcel.writeParcelable(taxonomy, flags)
        if (leadItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            leadItem.writeToParcel(parcel, flags)
        }
        if (secondaryItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(secondaryItems.size)
            secondaryItems.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        if (autoItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(autoItems.size)
            autoItems.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(headline)
        parcel.writeParcelable(headlines, flags)
        parcel.writeParcelable(description, flags)
        parcel.writeString(publishDate)
        parcel.writeString(ctaHeadline)
        parcel.writeString(ctaUrl)
        parcel.writeString(websiteUrl)
        parcel.writeString(creditsIds)
        parcel.writeString(byLine)
        parcel.writeString(categoryId)
        parcel.writeString(firstPublishDate)
        parcel.writeString(lastUpdatedDate)
        // isSaved and isGifted are non-null, so they are written as a bare 1 or 0 with no presence
        // flag; the reader treats any nonzero value as true.
        parcel.writeInt(if (isSaved) 1 else 0)
        parcel.writeInt(if (isGifted) 1 else 0)
        parcel.writeString(expiresOn)
        parcel.writeString(audioFileUrl)
        if (interests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Unlike the StoryItem lists, each interest goes through writeParcelable, so elements
            // of any Parcelable class can be stored, and each one carries its class name.
            parcel.writeInt(interests.size)
            interests.forEach { item ->
                parcel.writeParcelable(item, flags)
            }
        }
    }

    /**
     * Premium by its tags: the story's own tags when present, else the taxonomy's tag texts.
     * "@exmeter" wins over the premium tags "@subscriberexclusive", "@subex-insider" and "@meter".
     */
    fun isPremiumTags(): Boolean {
        // An empty tag list counts as absent, so the taxonomy tags are used instead. Taxonomy tags
        // that toText maps to null are dropped. For example, tags = [] with taxonomy texts
        // ["@meter"] yields ["@meter"].
        val tags = this.tags.takeUnless { it.isNullOrEmpty() } ?: taxonomy?.tags?.mapNotNull { it.toText() }
        // When neither source yields any tags, the item is not premium.
        if (tags.isNullOrEmpty()) return false
        if (tags.contains("@exmeter")) return false
        // Matching is exact and case-sensitive. For example, ["@meter", "news"] gives true, while
        // ["@Meter"] gives false.
        return tags.intersect(listOf("@subscriberexclusive", "@subex-insider", "@meter")).isNotEmpty()
    }

    // Zero declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives StoryItem the static CREATOR field that Android's
    // Parcelable lookup expects. The secondary constructor also calls it directly to rebuild
    // inline nested items.
    companion object CREATOR : Parcelable.Creator<StoryItem> {
        override fun createFromParcel(parcel: Parcel): StoryItem {
            return StoryItem(parcel)
        }

        /**
         * Returns an array of nulls that the framework fills when it unparcels a StoryItem array.
         */
        override fun newArray(size: Int): Array<StoryItem?> {
            return arrayOfNulls(size)
        }
    }
}

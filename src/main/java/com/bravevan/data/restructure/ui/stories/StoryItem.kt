/*
 * Models one story-feed entry as a tree, since an item can hold child items in elements, items,
 * secondaryItems, autoItems and leadItem. writeToParcel copies the whole tree into a Parcel, and
 * Creator.createFromParcel reads it back field by field in the same order. Ad and widget fields
 * live on the instance but are never parceled, so an item rebuilt from a Parcel starts with them
 * reset. Helper methods turn the date strings (parsed with Joda-Time), credits and tags into
 * display text, such as a compact relative time like "5m" or a headline with a key icon for
 * premium-tagged stories.
 */
package com.bravevan.data.restructure.ui.stories

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import com.bravevan.data.R
import com.bravevan.data.restructure.utils.getDp
import com.bravevan.data.restructure.utils.indexOf
import com.bravevan.data.restructure.utils.isToday
import com.bravevan.data.restructure.utils.isYesterday
import com.bravevan.model.StoryAdditionalProperties
import com.bravevan.model.StoryDescription
import com.bravevan.model.StoryEmbed
import com.bravevan.model.StoryHeadline
import com.bravevan.model.StoryItemCredits
import com.google.android.gms.ads.AdRequest
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.taboola.android.TaboolaWidget
import java.util.Calendar
import org.joda.time.DateTime

/**
 * As a data class, equals, hashCode and copy use only these constructor properties, so the body
 * fields below take no part in equality and are not carried over by copy().
 */
data class StoryItem(
    var id: String = "",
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
    val additionalProperties: StoryAdditionalProperties? = null,
    val caption: String? = null,
    val items: List<StoryItem>? = null,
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
    var isSaved: Boolean = false,
) : Parcelable {

  /**
   * Per-instance ad and widget state, set and read by the caller; none of it is written to the
   * Parcel.
   */
  var adViewContainer: AdRequest? = null
  var banner: POBBannerView? = null
  var isBannerLoaded = false
  var taboolaWidget: TaboolaWidget? = null
  var isBannerSupported = true

  /**
   * Parses displayDate as an ISO date; any exception, including a missing or malformed value,
   * yields 0 (the epoch) instead of propagating.
   */
  val displayDateLong: Long
    get() = try {
      DateTime.parse(displayDate).millis
    } catch (e: Exception) {
      0
    }

  /**
   * Builds "Updated <time>;" from lastUpdatedDate, then " <Today|Posted> <time>" from
   * firstPublishDate. For example, an update today at 3:05 PM and a first publish today at 9:10 AM
   * give "Updated 3:05 PM; Today 9:10 AM". With only firstPublishDate the text starts with a
   * space, and with neither it is empty. Unlike the relative-time helpers, this method catches no
   * parse errors.
   */
  fun getUpdatedDate(): String {
    return StringBuilder().apply {
      if (!lastUpdatedDate.isNullOrBlank()) {
        val dt = DateTime(lastUpdatedDate)
        append("Updated ${dt.toString(formatDateOrTime(lastUpdatedDate))};")
      }
      if (!firstPublishDate.isNullOrBlank()) {
        // Only a publish date from today gets "Today"; its pattern from formatDateOrTime is then
        // time only.
        val prefix = if (firstPublishDate.isToday()) "Today" else "Posted"
        append(" $prefix ${DateTime(firstPublishDate).toString(formatDateOrTime(firstPublishDate))}")
      }
    }.toString()
  }

  /**
   * Picks a Joda pattern by recency: time only for today, month, day and time for yesterday,
   * otherwise month, day and year. The today check must come first.
   */
  private fun formatDateOrTime(date: String): String {
    return when {
      date.isToday() -> "h:mm aa"
      date.isYesterday() -> "MMM dd, h:mm aa"
      else -> "MMM dd, yyyy"
    }
  }

  /**
   * Returns the compact form, e.g. "5m", of the abbreviated relative time. A 60_000 ms minimum
   * resolution means seconds are never shown. Any failure, including all three dates being null,
   * returns an empty string.
   */
  fun getRelativeTimeSpanString(): CharSequence {
    return try {
      // Prefers displayDate, then publishedDate, then publishDate; the first non-null value is
      // used even if it does not parse.
      val time = this.displayDate ?: this.publishedDate ?: this.publishDate
      var string = DateUtils.getRelativeTimeSpanString(
          DateTime.parse(time).millis,
          Calendar.getInstance().time.time,
          60_000,
          DateUtils.FORMAT_ABBREV_RELATIVE
      )
      // Keep only the number and the first letter of the unit, without spaces
      val index = string.indexOf(Regex("[a-zA-Z]"))
      // For "5 min. ago" the first letter is at index 2, so cutting after it gives "5 m" and
      // removing spaces gives "5m". Text with no letters, or that starts with one ("Yesterday",
      // a date), is returned unchanged.
      if (index > 0) {
        string = string.subSequence(0, index + 1)
            .toString()
            .replace(" ", "")
      }
      string
    } catch (e: Throwable) {
      ""
    }
  }

  /**
   * Same date choice and DateUtils call as getRelativeTimeSpanString, but returns the text
   * untrimmed, e.g. "5 min. ago" rather than "5m". It also returns an empty string on any failure.
   */
  fun getRelativeTimeSpanDisplayDate(): CharSequence {
    return try {
      val time = this.displayDate ?: this.publishedDate ?: this.publishDate
      DateUtils.getRelativeTimeSpanString(
          DateTime.parse(time).millis,
          Calendar.getInstance().time.time,
          60_000,
          DateUtils.FORMAT_ABBREV_RELATIVE
      )
    } catch (e: Throwable) {
      ""
    }
  }

  /**
   * The plain authors string wins when present. Otherwise the non-null credit names are joined
   * with ", ". The result is null when both are absent, and an empty string for an empty credit
   * list.
   */
  fun getAllAuthors(): String? {
    return authors ?: credits?.by?.mapNotNull { it.name }
        ?.joinToString { it }
  }

  fun isPremiumTags(): Boolean {
    val tags = if (tags.isNullOrEmpty()) {
      this.taxonomy?.tags?.mapNotNull { it.text }
    } else tags
    return if (tags != null && !tags.contains("@exmeter")) {
      tags.intersect(setOf("@subscriberexclusive", "@subex-insider", "@meter")).isNotEmpty()
    } else {
      false
    }
  }

  /**
   * Three trailing spaces are added so the key icon can replace the last two. If both headline
   * sources are null, Kotlin's nullable string concatenation produces "null   ".
   */
  fun headLineWithKey(context: Context): CharSequence {
    val text = (headline ?: headlines?.basic) + "   "
    return SpannableStringBuilder(text).apply {
      // isAlabamaApp is constant false, so only the premium tags decide whether the icon is added.
      if (isPremiumTags() && !isAlabamaApp) {
        // The icon is drawn at 16 by 8 dp; if the drawable resource cannot be loaded, the !! below
        // throws.
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_key)
            ?.apply { setBounds(0, 0, 16.getDp(), 8.getDp()) }
        setSpan(
            ImageSpan(drawable!!, ImageSpan.ALIGN_BASELINE),
            text.length - 2,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
      }
    }
  }

  fun isShowLade(): Boolean {
    val tags = if (tags.isNullOrEmpty())
      this.taxonomy?.tags?.mapNotNull { it.text }
    else tags
    return tags != null &&
        tags.isNotEmpty() &&
        (tags.contains("@lede-hsv") || (tags.contains("@lede-bhm") ||
            (tags.contains("@lede-mob") ||
                (tags.contains("@lede")))))
  }

  /**
   * Unlike getAllAuthors, this ignores the authors string, uses fullName, and does not skip any
   * credit entry.
   */
  fun getDetailsAuthors(): String? {
    return credits?.by?.map {
      it.fullName
    }?.joinToString { it }
  }

  val isAlabamaApp: Boolean
    get() = false

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order here is the read order in Creator.createFromParcel, so adding, removing or
   * reordering a field must be done in both places. Nullable non-string values are preceded by an
   * int flag: 0 means null, and 1 means the value follows.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    if (type == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The enum is stored by name and restored with valueOf, so the name must still exist when
      // the Parcel is read.
      parcel.writeString(type.name)
    }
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
    if (isPremium == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The Boolean is stored as an int after its null flag, so a false value writes 1 then 0.
      parcel.writeInt(if (isPremium) 1 else 0)
    }
    parcel.writeString(label)
    parcel.writeStringList(tags)
    parcel.writeString(image)
    parcel.writeString(content)
    // writeParcelable records null itself, so no flag is needed; the matching read uses
    // readParcelable.
    parcel.writeParcelable(embed, flags)
    if (elements == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Lists are written as flag, size, then each child inline and recursively, with no class
      // name per child.
      parcel.writeInt(elements.size)
      elements.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
    parcel.writeParcelable(additionalProperties, flags)
    parcel.writeString(caption)
    if (items == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(items.size)
      items.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
    parcel.writeString(subtitle)
    parcel.writeParcelable(credits, flags)
    if (taxonomy == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Written inline after the flag and read back with Taxonomy.CREATOR.
      taxonomy.writeToParcel(parcel, flags)
    }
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
      secondaryItems.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
    if (autoItems == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(autoItems.size)
      autoItems.forEach {
        it.writeToParcel(parcel, flags)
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
    // isSaved is the last field and is not nullable, so it is written as a bare int with no flag.
    parcel.writeInt(if (isSaved) 1 else 0)
  }

  /**
   * Builds StoryItem with positional arguments. Kotlin evaluates arguments left to right, so each
   * read consumes the Parcel in the exact order writeToParcel wrote it.
   */
  class Creator : Parcelable.Creator<StoryItem> {
    override fun createFromParcel(parcel: Parcel): StoryItem {
      return StoryItem(
          parcel.readString()!!,
          if (parcel.readInt() == 0) null else {
            StoryItemType.valueOf(parcel.readString()!!)
          },
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          parcel.readString(),
          parcel.createStringArrayList(),
          parcel.readString(),
          parcel.readString(),
          parcel.readParcelable(StoryItem::class.java.classLoader),
          if (parcel.readInt() == 0) null else {
            mutableListOf<StoryItem>().apply {
              repeat(parcel.readInt()) {
                // Each recursive call reads one whole child subtree before the next child starts.
                add(createFromParcel(parcel))
              }
            }
          },
          parcel.readParcelable(StoryItem::class.java.classLoader),
          parcel.readString(),
          if (parcel.readInt() == 0) null else {
            mutableListOf<StoryItem>().apply {
              repeat(parcel.readInt()) {
                add(createFromParcel(parcel))
              }
            }
          },
          parcel.readString(),
          parcel.readParcelable(StoryItem::class.java.classLoader),
          if (parcel.readInt() == 0) null else {
            Taxonomy.CREATOR.createFromParcel(parcel)
          },
          if (parcel.readInt() == 0) null else {
            createFromParcel(parcel)
          },
          if (parcel.readInt() == 0) null else {
            mutableListOf<StoryItem>().apply {
              repeat(parcel.readInt()) {
                add(createFromParcel(parcel))
              }
            }
          },
          if (parcel.readInt() == 0) null else {
            mutableListOf<StoryItem>().apply {
              repeat(parcel.readInt()) {
                add(createFromParcel(parcel))
              }
            }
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
      )
    }

    /**
     * Returns an array of nulls of the requested size, for the platform to fill.
     */
    override fun newArray(size: Int): Array<StoryItem?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StoryItem> = Creator()

    /**
     * Builds a container item of type AUTO that wraps the given list as secondaryItems. All other
     * fields keep their defaults, such as an empty id and level 1.
     */
    fun auto(secondaryItems: List<StoryItem>?) = StoryItem(
        type = StoryItemType.AUTO,
        secondaryItems = secondaryItems
    )

  }
}

package com.bravevan.domain.model.newStory

import ads.AdPlacement
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.model.EmbedType

/**
 * One block of an article's body as the article screen shows it: text, images, embeds, lists,
 * tables, and the slots the app adds (header, ads, audio, subscription notice, separator, ...).
 */
sealed class ContentBlock {

    /** The article header (headline, byline, lead image). */
    class Header : ContentBlock()

    /** An ad slot; the article screen sets its placement, kind and view when it fills it. */
    class Ad : ContentBlock() {
        /**
         * BANNER until the article screen fills the slot. The block is mutable, so the same
         * instance changes when the ad is filled.
         */
        var placement: AdPlacement = AdPlacement.BANNER
        var itemType: StoryItemType? = null
        /**
         * Keeps a reference to the view, and through it its Context, for as long as the block is
         * held.
         */
        var view: View? = null
    }

    /** The Taboola recommendations below the article; content is the loaded widget. */
    class Taboola : ContentBlock() {
        /**
         * Typed Any, so readers cast it to the widget type they expect.
         */
        var content: Any? = null
    }

    /** The related-stories list. */
    class Related : ContentBlock()

    /** The notice shown on a gifted article. */
    class Subscription : ContentBlock()

    /** The audio version of the article. */
    data class Audio(val url: String) : ContentBlock()

    /**
     * A single shared instance with no position. Divider carries an index instead.
     */
    object Separator : ContentBlock()

    /** An embedded post or player: iframe and script are the embed's markup. */
    data class Embed(
        val type: EmbedType,
        val iframe: String? = null,
        val url: String? = null,
        val script: String? = null,
        val thumbnail: String? = null,
    ) : ContentBlock()

    /** A web page shown inline. */
    data class Html(val url: String) : ContentBlock()

    data class TextBlock(val text: String?) : ContentBlock()

    /** ratio is height / width, 0 when unknown. */
    data class ImageBlock(
        val url: String,
        val caption: String?,
        val credit: String?,
        val ratio: Float,
    ) : ContentBlock()

    /**
     * level is not range-checked here.
     */
    data class HeaderBlock(val level: Int, val text: String?) : ContentBlock()

    /** One image of a gallery; parcelled, as the gallery tap hands the images to GalleryActivity. */
    data class NewsImageContent(
        val imageUrl: String?,
        val caption: String?,
        val width: Int?,
        val title: String?,
        val height: Int?,
    ) : Parcelable {
        /**
         * The write order must match the read order in createFromParcel: imageUrl, caption, width,
         * title, height. writeValue keeps a null width or height, which writeInt could not.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imageUrl)
            parcel.writeString(caption)
            parcel.writeValue(width)
            parcel.writeString(title)
            parcel.writeValue(height)
        }

        /**
         * 0 because no file descriptors are written.
         */
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NewsImageContent> = object : Parcelable.Creator<NewsImageContent> {
                // Reads in the same order as writeToParcel, casting the boxed values back to Int?.
                override fun createFromParcel(parcel: Parcel): NewsImageContent = NewsImageContent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readString(),
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                )

                override fun newArray(size: Int): Array<NewsImageContent?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Title and images are non-null here. Gallery below allows both to be null.
     */
    data class GalleryBlock(
        val title: String,
        val newsImages: List<NewsImageContent>,
        val canonicalUrl: String?,
    ) : ContentBlock()

    data class Gallery(val title: String?, val items: List<NewsImageContent>?) : ContentBlock()

    enum class ListType { ORDERED, UNORDERED }

    /**
     * Not a ContentBlock. It lives only inside a ListBlock and nests through nestedItems.
     */
    data class ListItemBlock(val text: String?, val nestedItems: List<ListItemBlock>?)

    data class ListBlock(val listType: ListType, val items: List<ListItemBlock>) : ContentBlock()

    data class QuoteBlock(val text: String, val caption: String) : ContentBlock()

    data class TableBlock(val headers: List<String>, val rows: List<List<String>>) : ContentBlock()

    data class TitleSubtitle(val title: String?, val subtitle: String?) : ContentBlock()

    data class TagBlock(val tags: List<String>?, val rows: ArrayList<List<String>>?) : ContentBlock()

    /** A view the app built itself (e.g. an ad view), shown as it is. */
    data class EmbeddedViewBlock(val view: View?) : ContentBlock()

    /** Marks the end of the body. */
    data class Terminator(val index: Int) : ContentBlock()

    /**
     * Being a data class, dividers with the same index are equal; the index is what tells them
     * apart.
     */
    data class Divider(val index: Int) : ContentBlock()

    object UnknownBlock : ContentBlock()
}

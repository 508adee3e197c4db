package com.bravevan.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The embedded media of a story (oEmbed html, its kind, source url and thumbnail). Stored in the
 * stories tables as the embed_ columns; parceled by hand like [StoryDescription].
 */
@Serializable
data class StoryEmbed(
    var html: String? = null,
    var type: EmbedType? = null,
    var url: String? = null,
    var thumbnailUrl: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(html)
        parcel.writeString(type?.name)
        parcel.writeString(url)
        parcel.writeString(thumbnailUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryEmbed> = object : Parcelable.Creator<StoryEmbed> {
            override fun createFromParcel(parcel: Parcel): StoryEmbed = StoryEmbed(
                html = parcel.readString(),
                type = parcel.readString()?.let { EmbedType.valueOf(it) },
                url = parcel.readString(),
                thumbnailUrl = parcel.readString()
            )

            override fun newArray(size: Int): Array<StoryEmbed?> = arrayOfNulls(size)
        }
    }
}

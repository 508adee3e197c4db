/*
 * Carries one embed's fields through JSON, with a custom serializer for its type, and through
 * Android parcels. In parcels, writeToParcel and CREATOR have to handle the five fields in the
 * same order.
 */
package com.bravevan.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * An embedded media block of a story (tweet, video, ...); parcelled by hand like StoryDescription.
 */
@Serializable
data class StoryEmbed(
    val html: String? = null,
    @Serializable(with = EmbedTypeSerializer::class)
    val type: EmbedType? = null,
    val url: String? = null,
    val thumbnailUrl: String? = null,
    val id: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(html)
        // The enum travels as its name, or as null when type is null.
        parcel.writeString(type?.name)
        parcel.writeString(url)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryEmbed> = object : Parcelable.Creator<StoryEmbed> {
            // Reads back in write order. valueOf rebuilds the enum from the stored name and throws
            // IllegalArgumentException for a name that no EmbedType constant has.
            override fun createFromParcel(parcel: Parcel): StoryEmbed = StoryEmbed(
                parcel.readString(),
                parcel.readString()?.let { EmbedType.valueOf(it) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<StoryEmbed?> = arrayOfNulls(size)
        }
    }
}

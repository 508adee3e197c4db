package com.bravevan.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * One author of a story's credits; byline is "" when the source has none. Parceled by hand like
 * [StoryDescription].
 */
@Serializable
data class StoryItemBy(
    var name: String? = null,
    var id: String? = null,
    var byline: String = "",
    var org: String? = null
) : Parcelable {
    /** The author's name as shown on the details page. */
    val fullName: String?
        get() = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(byline)
        parcel.writeString(org)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryItemBy> = object : Parcelable.Creator<StoryItemBy> {
            override fun createFromParcel(parcel: Parcel): StoryItemBy = StoryItemBy(
                name = parcel.readString(),
                id = parcel.readString(),
                byline = parcel.readString() ?: "",
                org = parcel.readString()
            )

            override fun newArray(size: Int): Array<StoryItemBy?> = arrayOfNulls(size)
        }
    }
}

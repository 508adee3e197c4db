/*
 * Carries one author record through JSON and Android parcels. The four nullable strings are
 * written and read back in the same order, so reordering one side shifts every field.
 */
package com.bravevan.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * One author of a story; parcelled by hand like StoryDescription.
 */
@Serializable
data class StoryItemBy(
    val name: String? = null,
    val id: String? = null,
    val byline: String? = null,
    val org: String? = null,
) : Parcelable {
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
            // The positional arguments follow the write order: name, id, byline, org.
            override fun createFromParcel(parcel: Parcel): StoryItemBy = StoryItemBy(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<StoryItemBy?> = arrayOfNulls(size)
        }
    }
}

/*
 * Wraps an optional list of authors for JSON and parcels; each author is parcelled by
 * StoryItemBy's own writeToParcel and CREATOR.
 */
package com.bravevan.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The authors of a story; parcelled by hand like StoryDescription.
 */
@Serializable
data class StoryItemCredits(
    val by: List<StoryItemBy>? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedList records a null list as length -1, which createTypedArrayList reads back
        // as null, so a missing list stays null rather than becoming empty.
        parcel.writeTypedList(by)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryItemCredits> = object : Parcelable.Creator<StoryItemCredits> {
            override fun createFromParcel(parcel: Parcel): StoryItemCredits =
                StoryItemCredits(parcel.createTypedArrayList(StoryItemBy.CREATOR))

            override fun newArray(size: Int): Array<StoryItemCredits?> = arrayOfNulls(size)
        }
    }
}

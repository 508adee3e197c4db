/*
 * Wraps a story's plain description text in one string field, basic, which is serializable and
 * Parcelable; the parcel carries only that string, written by writeToParcel and read back by
 * CREATOR.
 */
package com.bravevan.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class StoryDescription(
    var basic: String = "",
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(basic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryDescription> = object : Parcelable.Creator<StoryDescription> {
            override fun createFromParcel(parcel: Parcel): StoryDescription {
                // The !! throws if the parcel holds a null string; since basic is non-null,
                // writeToParcel always writes a real string here.
                return StoryDescription(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StoryDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}

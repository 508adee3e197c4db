package com.bravevan.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Serializable and Parcelable let the same headline be handled by kotlinx.serialization and passed
 * between Android components; every variant defaults to null, so any subset may be absent.
 */
@Serializable
data class StoryHeadline(
    var basic: String? = null,
    var mobile: String? = null,
    var native: String? = null,
    var print: String? = null,
    var tablet: String? = null,
    var web: String? = null,
    var metaTitle: String? = null
): Parcelable {
    // Written by hand in the field order of the constructor (no parcelize plugin in this build).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so an absent variant is written as null and read back as null.
        parcel.writeString(basic)
        parcel.writeString(mobile)
        parcel.writeString(native)
        parcel.writeString(print)
        parcel.writeString(tablet)
        parcel.writeString(web)
        parcel.writeString(metaTitle)
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StoryHeadline> = object : Parcelable.Creator<StoryHeadline> {
            // Arguments are read by position, so these seven reads must match writeToParcel's
            // order exactly, or a value such as mobile would land in basic.
            override fun createFromParcel(parcel: Parcel): StoryHeadline = StoryHeadline(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            // Returns a null-filled array for parceling arrays of headlines.
            override fun newArray(size: Int): Array<StoryHeadline?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds three nullable strings and moves them through a Parcel. Unlike most classes here, it has
 * no no-argument constructor, so all three values must be passed.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class Tags(
    val description: String?,
    val slug: String?,
    val text: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(slug)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tags> {
        /**
         * Reads description, slug and text in the same order that writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): Tags {
            return Tags(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Tags?> {
            return arrayOfNulls(size)
        }
    }
}

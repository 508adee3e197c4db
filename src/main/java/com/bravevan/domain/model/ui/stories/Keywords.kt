/*
 * Holds a keyword with an optional frequency and tag and a non-null score. The defaults allow
 * construction with no arguments, and the fields are parceled in declaration order.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class Keywords(
    val keyword: String? = null,
    val frequency: Int? = 0,
    val tag: String? = null,
    val score: Double = 0.0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(), parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        frequency?.let {
            parcel.writeInt(1)
            parcel.writeInt(frequency)
        } ?: parcel.writeInt(0)

        parcel.writeString(tag)
        parcel.writeDouble(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Keywords> {
        override fun createFromParcel(parcel: Parcel): Keywords {
            return Keywords(parcel)
        }

        override fun newArray(size: Int): Array<Keywords?> {
            return arrayOfNulls(size)
        }
    }
}

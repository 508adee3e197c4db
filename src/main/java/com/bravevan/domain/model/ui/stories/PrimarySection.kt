/*
 * Wraps one nullable section name so it can be sent through a Parcel. The single string is written
 * and read with no flag, because the Parcel string calls carry null.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class PrimarySection(
    val name: String?
) : Parcelable {
    /**
     * The no-argument constructor sets name to null.
     */
    constructor() : this(null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrimarySection> {
        override fun createFromParcel(parcel: Parcel): PrimarySection {
            return PrimarySection(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrimarySection?> {
            return arrayOfNulls(size)
        }
    }
}

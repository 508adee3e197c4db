/*
 * Auxiliaries model of three optional strings, made Parcelable by hand: writeToParcel writes id,
 * uid and name, and CREATOR reads them back in that order.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class Auxiliaries(
    val id: String? = null,
    val uid: String? = null,
    val name: String? = null
) :
    Parcelable {
    // Written by hand in the field order of the constructor (no parcelize plugin in this build).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so an all-default instance
        // round-trips as all nulls.
        parcel.writeString(id)
        parcel.writeString(uid)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Auxiliaries> = object : Parcelable.Creator<Auxiliaries> {
            // Reads are positional and all three fields are strings, so swapping any two reads
            // here or writes above silently swaps field values.
            override fun createFromParcel(parcel: Parcel): Auxiliaries = Auxiliaries(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<Auxiliaries?> = arrayOfNulls(size)
        }
    }
}

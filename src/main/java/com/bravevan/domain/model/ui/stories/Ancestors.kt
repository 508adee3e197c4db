/*
 * Carries two optional string lists and parcels them as two string lists in a row, default first
 * and then ellipsis.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class Ancestors(val default: ArrayList<String>?, val ellipsis: ArrayList<String>?):
    Parcelable {
    /**
     * Reads the lists in the same order writeToParcel writes them, and a null list comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    )

    constructor() : this(null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(default)
        parcel.writeStringList(ellipsis)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ancestors> {
        override fun createFromParcel(parcel: Parcel): Ancestors {
            return Ancestors(parcel)
        }

        override fun newArray(size: Int): Array<Ancestors?> {
            return arrayOfNulls(size)
        }
    }
}

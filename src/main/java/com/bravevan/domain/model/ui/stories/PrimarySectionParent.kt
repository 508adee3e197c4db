/*
 * Wraps one nullable string so it can be sent through a Parcel. The value is written and read with
 * no flag, and null survives the round trip.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class PrimarySectionParent(
    val parentDefault: String?
) : Parcelable {
    /**
     * The no-argument constructor leaves parentDefault null.
     */
    constructor() : this(null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentDefault)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrimarySectionParent> {
        override fun createFromParcel(parcel: Parcel): PrimarySectionParent {
            return PrimarySectionParent(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrimarySectionParent?> {
            return arrayOfNulls(size)
        }
    }
}

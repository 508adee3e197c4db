/*
 * Carries three nullable strings for a navigation entry and lets Android pass it between
 * components as a Parcelable. writeToParcel and createFromParcel must keep the same field order,
 * so reordering or adding a field means editing both.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class Navigation(
    val navTitle: String?,
    val navDisplay: String?,
    val isThisLinkOrSection: String?
) : Parcelable {
    /**
     * The no-argument constructor leaves every field null.
     */
    constructor() : this(null, null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(navTitle)
        parcel.writeString(navDisplay)
        parcel.writeString(isThisLinkOrSection)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Navigation> {
        override fun createFromParcel(parcel: Parcel): Navigation {
            return Navigation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Navigation?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries two nullable strings and moves them through a Parcel. writeString and readString handle
 * null themselves, so no presence flags are needed. The read order must mirror the write order.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class OriginalParent(
    val default: String?,
    val ellipsis: String?
) : Parcelable {
    /**
     * The no-argument constructor leaves both fields null.
     */
    constructor() : this(null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(default)
        parcel.writeString(ellipsis)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OriginalParent> {
        override fun createFromParcel(parcel: Parcel): OriginalParent {
            return OriginalParent(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OriginalParent?> {
            return arrayOfNulls(size)
        }
    }
}

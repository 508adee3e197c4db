/*
 * Carries two nullable Ints and moves them through a Parcel. Each field is written as a presence
 * flag, 0 for null and 1 for present, followed by the value only when it is present.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class Order(
    val default: Int?,
    val ellipsis: Int?
) : Parcelable {
    /**
     * The no-argument constructor gives zeros, not nulls, so Order() and Order(null, null) parcel
     * differently.
     */
    constructor() : this(0, 0)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order(5, null) writes 1, 5, 0. Reading it back, the first flag 1 pulls in 5 and the second
     * flag 0 yields null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (default == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(default)
        }
        if (ellipsis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ellipsis)
        }
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        /**
         * Each flag must be read just before its value, so the argument order here has to mirror
         * the write order.
         */
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}

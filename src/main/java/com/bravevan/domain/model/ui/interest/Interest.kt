/*
 * Interest model that passes between Android components as a Parcelable: writeToParcel flattens
 * its four fields and CREATOR rebuilds an Interest by reading them back in the same order.
 */
package com.bravevan.domain.model.ui.interest

import android.os.Parcel
import android.os.Parcelable

data class Interest(val id: String, val name: String, val type: InterestType, val score: Double?) :
    Parcelable {
    // Written by hand in the field order of the constructor (no parcelize plugin in this build).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // The enum is stored by constant name, so renaming a constant breaks reading existing
        // parcels, while reordering constants does not.
        parcel.writeString(type.name)
        parcel.writeValue(score)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Interest> = object : Parcelable.Creator<Interest> {
            // Reads must follow the write order; a null id, name or type string throws on !!, and
            // an unknown type name makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): Interest = Interest(
                parcel.readString()!!,
                parcel.readString()!!,
                InterestType.valueOf(parcel.readString()!!),
                parcel.readValue(Double::class.java.classLoader) as Double?,
            )

            override fun newArray(size: Int): Array<Interest?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds a named entity with three optional strings and a required score, parceled as three strings
 * and then a double, in declaration order.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class NamedEntities(
    val id: String?,
    val name: String?,
    val type: String?,
    val score: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble()
    )

    /**
     * The no-argument form leaves the strings null and sets the score to 0.0, since the score
     * cannot be null.
     */
    constructor() : this(null, null, null, 0.0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        // The score is written without a presence flag because its type is non-null.
        parcel.writeDouble(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NamedEntities> {
        override fun createFromParcel(parcel: Parcel): NamedEntities {
            return NamedEntities(parcel)
        }

        override fun newArray(size: Int): Array<NamedEntities?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds an optional entity record with four strings and a nullable score, parceled in field order
 * with a presence flag written before the score.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class Entity(
    val id: String?,
    val customId: String?,
    val label: String?,
    val type: String?,
    val score: Double?
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(customId)
        parcel.writeString(label)
        parcel.writeString(type)
        // The order must match the parcel constructor: the four strings first, then the flag and
        // the optional double.
        score?.let {
            parcel.writeInt(1)
            parcel.writeDouble(score)
        } ?: parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Entity> {
        override fun createFromParcel(parcel: Parcel): Entity {
            return Entity(parcel)
        }

        override fun newArray(size: Int): Array<Entity?> {
            return arrayOfNulls(size)
        }
    }
}

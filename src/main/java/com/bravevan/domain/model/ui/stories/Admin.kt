/*
 * Holds optional admin fields for a story and moves them through an Android Parcel. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so the two must
 * change together.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class Admin(
    val defaultContent: String?,
    val aliasIds: ArrayList<String>?,
    val trackingNode: String?,
    val commercialNode: String?,
    val urlPath: String?
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The no-argument form gives an instance with every field null.
     */
    constructor() : this(null, null, null,null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(defaultContent)
        parcel.writeStringList(aliasIds)
        parcel.writeString(trackingNode)
        parcel.writeString(commercialNode)
        parcel.writeString(urlPath)
    }

    override fun describeContents(): Int =
        0

    companion object CREATOR : Parcelable.Creator<Admin> {
        override fun createFromParcel(parcel: Parcel): Admin {
            return Admin(parcel)
        }

        override fun newArray(size: Int): Array<Admin?> {
            return arrayOfNulls(size)
        }
    }
}

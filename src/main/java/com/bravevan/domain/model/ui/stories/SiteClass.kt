/*
 * Holds five nullable strings of site metadata and moves them through a Parcel. writeToParcel and
 * createFromParcel use the same field order, and a nullable string needs no separate flag.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class SiteClass(
    val siteDescription: String?,
    val siteKeywords: String?,
    val siteTitle: String?,
    val headline: String?,
    val siteSection: String?
) : Parcelable {
    /**
     * The no-argument constructor makes every field null.
     */
    constructor() : this(null, null, null, null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(siteDescription)
        parcel.writeString(siteKeywords)
        parcel.writeString(siteTitle)
        parcel.writeString(headline)
        parcel.writeString(siteSection)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SiteClass> {
        /**
         * Reading positionally means that swapping two write calls would silently swap fields such
         * as siteTitle and headline, because every field is a string.
         */
        override fun createFromParcel(parcel: Parcel): SiteClass {
            return SiteClass(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SiteClass?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes a section with eight strings, two optional nested objects and a trailing ID, and
 * carries it through a Parcel. Nested objects are written inline, each behind a presence flag.
 * createFromParcel reads the fields back in the exact order they were written.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter defaults to null, so Sections() works without a secondary constructor.
 */
data class Sections(
    val id: String? = null,
    val website: String? = null,
    val type: String? = null,
    val version: String? = null,
    val name: String? = null,
    val sectionDescription: String? = null,
    val path: String? = null,
    val parentID: String? = null,
    val parentRemote: PrimarySectionParent? = null,
    val additionalPropertiesRemote: PrimarySectionAdditionalProperties? = null,
    val websiteSectionID: String? = null
) : Parcelable {
    /**
     * The parcel layout is eight strings, then flag and body for parentRemote, then flag and body
     * for additionalPropertiesRemote, then websiteSectionID.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(website)
        parcel.writeString(type)
        parcel.writeString(version)
        parcel.writeString(name)
        parcel.writeString(sectionDescription)
        parcel.writeString(path)
        parcel.writeString(parentID)
        // With parentRemote null and the additional properties present, the output runs 0, then 1
        // and the nested data, then websiteSectionID. There is nothing between the 0 and the 1.
        if (parentRemote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parentRemote.writeToParcel(parcel, flags)
        }
        if (additionalPropertiesRemote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additionalPropertiesRemote.writeToParcel(parcel, flags)
        }
        // websiteSectionID comes last, after both nested blocks. It is only read correctly if each
        // nested reader consumes exactly its own bytes.
        parcel.writeString(websiteSectionID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sections> {
        /**
         * The positional arguments follow the constructor order, which matches the write order.
         * The two flag checks treat any nonzero value as present.
         */
        override fun createFromParcel(parcel: Parcel): Sections {
            return Sections(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) PrimarySectionParent.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) PrimarySectionAdditionalProperties.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Sections?> {
            return arrayOfNulls(size)
        }
    }
}

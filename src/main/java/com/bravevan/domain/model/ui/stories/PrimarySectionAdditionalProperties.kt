/*
 * Wraps one optional FluffyOriginal so it can be sent through a Parcel. Because the nested object
 * is written inline, a leading int flag records whether it is there at all.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class PrimarySectionAdditionalProperties(
    val originalRemote: FluffyOriginal?
) : Parcelable {
    constructor() : this(null)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 0 for null. Otherwise it writes 1 and then the nested fields straight into the same
     * parcel, with no length prefix.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (originalRemote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            originalRemote.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PrimarySectionAdditionalProperties> {
        /**
         * The flag is read first. Any nonzero flag hands the parcel to FluffyOriginal.CREATOR,
         * which has to consume exactly what its writeToParcel wrote, or the reads that follow will
         * be misaligned.
         */
        override fun createFromParcel(parcel: Parcel): PrimarySectionAdditionalProperties {
            return PrimarySectionAdditionalProperties(
                if (parcel.readInt() != 0) FluffyOriginal.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PrimarySectionAdditionalProperties?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * ContentTopic model with optional id, label and score, made Parcelable by hand: writeToParcel
 * writes the three fields and CREATOR reads them back in the same order.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class ContentTopic(val id: String?, val label: String?, val score: Double?) :
    Parcelable {
    // Written by hand in the field order of the constructor (no parcelize plugin in this build).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        // writeValue tags the value with its type, so a null score can be written and then read
        // back as null by readValue, which the primitive writeDouble cannot represent.
        parcel.writeValue(score)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentTopic> = object : Parcelable.Creator<ContentTopic> {
            // readValue returns an untyped value, so the cast to Double? restores the score; the
            // read order must match writeToParcel.
            override fun createFromParcel(parcel: Parcel): ContentTopic = ContentTopic(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Double::class.java.classLoader) as Double?,
            )

            override fun newArray(size: Int): Array<ContentTopic?> = arrayOfNulls(size)
        }
    }
}

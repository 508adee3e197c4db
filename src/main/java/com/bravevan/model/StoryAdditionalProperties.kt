/*
 * Holds a story's optional identifier, image URLs and keywords. It can be serialized with
 * kotlinx.serialization and passed between Android components as a Parcelable. writeToParcel
 * writes the seven fields in declaration order, and CREATOR reads them back in that same order, so
 * both must change together whenever a field is added, removed or reordered.
 */
package com.bravevan.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class StoryAdditionalProperties(
    val id: String?,
    val fullSizeResizeUrl: String?,
    val keywords: List<String>?,
    val originalUrl: String?,
    val proxyUrl: String?,
    val resizeUrl: String?,
    val thumbnailResizeUrl: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fullSizeResizeUrl)
        // A null keywords list is written as a null marker, and createStringArrayList reads that
        // marker back as null rather than an empty list.
        parcel.writeStringList(keywords)
        parcel.writeString(originalUrl)
        parcel.writeString(proxyUrl)
        parcel.writeString(resizeUrl)
        parcel.writeString(thumbnailResizeUrl)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryAdditionalProperties> = object : Parcelable.Creator<StoryAdditionalProperties> {
            override fun createFromParcel(parcel: Parcel): StoryAdditionalProperties {
                return StoryAdditionalProperties(
                    id = parcel.readString(),
                    fullSizeResizeUrl = parcel.readString(),
                    keywords = parcel.createStringArrayList(),
                    originalUrl = parcel.readString(),
                    proxyUrl = parcel.readString(),
                    resizeUrl = parcel.readString(),
                    thumbnailResizeUrl = parcel.readString()
                )
            }

            // Gives the Parcelable framework an array of the requested size, filled with nulls,
            // for it to populate.
            override fun newArray(size: Int): Array<StoryAdditionalProperties?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one scored topic with three nullable strings and a numeric score. It flattens these to a
 * Parcel in declaration order, and CREATOR reads them back in that same order.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

class Topics(
    val topicId: String? = null,
    val topicUid: String? = null,
    val topicName: String? = null,
    val topicScore: Double = 0.0,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Topics) return false
        if (topicId != other.topicId) return false
        if (topicUid != other.topicUid) return false
        if (topicName != other.topicName) return false
        // compareTo is used instead of == so that equality agrees with Double.hashCode. NaN then
        // equals NaN, while 0.0 and -0.0 differ, just as their hashes do.
        if (topicScore.compareTo(other.topicScore) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = topicId?.hashCode() ?: 0
        result = 31 * result + (topicUid?.hashCode() ?: 0)
        result = 31 * result + (topicName?.hashCode() ?: 0)
        result = 31 * result + topicScore.hashCode()
        return result
    }

    override fun toString(): String {
        return "Topics(id=$topicId, uid=$topicUid, name=$topicName, score=$topicScore)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(topicId)
            writeString(topicUid)
            writeString(topicName)
            writeDouble(topicScore)
        }
    }

    companion object CREATOR : Parcelable.Creator<Topics> {
        override fun createFromParcel(parcel: Parcel): Topics {
            // The reads follow writeToParcel's order; a null string written there comes back as
            // null here.
            return Topics(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Topics?> {
            return arrayOfNulls(size)
        }
    }
}

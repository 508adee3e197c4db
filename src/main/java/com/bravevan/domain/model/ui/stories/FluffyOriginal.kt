/*
 * Groups an optional record that nests SiteClass, Admin, Navigation, OriginalParent, Ancestors and
 * Order, and writes it to a Parcel. Each nullable nested object or Boolean is preceded by an int
 * presence flag, 1 when present and 0 when null. The parcel constructor reads that flag before
 * handing off to the nested type's createFromParcel. Strings are written directly, with no flag.
 * Reading and writing must keep the same field order, or every later field is read from the wrong
 * position.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class FluffyOriginal(
    val id: String?,
    val remoteSite: SiteClass?,
    val remoteAdmin: Admin?,
    val remoteNavigation: Navigation?,
    val name: String?,
    val website: String?,
    val parentRemote: OriginalParent?,
    val remoteAncestors: Ancestors?,
    val inactive: Boolean?,
    val remoteOrder: Order?,
    val nodeType: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { SiteClass.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { Admin.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { Navigation.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { OriginalParent.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { Ancestors.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { Order.createFromParcel(parcel) },
        parcel.readString()
        ) {
    }

    /**
     * Sets all eleven fields to null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null,null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Each nested object writes itself inline right after its flag, so its own field order
        // becomes part of this layout.
        remoteSite?.let {
            parcel.writeInt(1)
            remoteSite.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        remoteAdmin?.let {
            parcel.writeInt(1)
            remoteAdmin.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        remoteNavigation?.let {
            parcel.writeInt(1)
            remoteNavigation.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(name)
        parcel.writeString(website)

        parentRemote?.let {
            parcel.writeInt(1)
            parentRemote.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        remoteAncestors?.let {
            parcel.writeInt(1)
            remoteAncestors.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        inactive?.let {
            parcel.writeInt(1)
            // inactive = true writes 1, 1; false writes 1, 0; null writes only 0.
            parcel.writeInt(if (inactive) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }

        remoteOrder?.let {
            parcel.writeInt(1)
            remoteOrder.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(nodeType)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FluffyOriginal> {
        override fun createFromParcel(parcel: Parcel): FluffyOriginal {
            return FluffyOriginal(parcel)
        }

        override fun newArray(size: Int): Array<FluffyOriginal?> {
            return arrayOfNulls(size)
        }
    }
}

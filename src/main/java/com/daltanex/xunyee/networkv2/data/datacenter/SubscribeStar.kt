/*
 * Carries two nullable strings and two ints through Android Parcels so instances can be passed
 * between components.
 */
package com.daltanex.xunyee.networkv2.data.datacenter

import android.os.Parcel
import android.os.Parcelable

data class SubscribeStar(
    val zh_name: String?,
    val avatar_custom: String?,
    val person: Int,
    val id: Int
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other swaps values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zh_name)
        parcel.writeString(avatar_custom)
        parcel.writeInt(person)
        parcel.writeInt(id)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework finds this CREATOR to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<SubscribeStar> {
        override fun createFromParcel(parcel: Parcel): SubscribeStar {
            return SubscribeStar(parcel)
        }

        override fun newArray(size: Int): Array<SubscribeStar?> {
            return arrayOfNulls(size)
        }
    }
}

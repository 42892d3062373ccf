/*
 * Holds one equipment entry of four strings and implements Parcelable by hand, so instances can be
 * passed between Android components; writeToParcel and Creator.createFromParcel must keep the same
 * field order.
 */
package com.template.common.data.json

import android.os.Parcel
import android.os.Parcelable

data class Equipment(var title: String,var url: String,var time: String,var desc: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
        dest.writeString(time)
        dest.writeString(desc)
    }

    class Creator : Parcelable.Creator<Equipment> {
        /**
         * Reads fields back in the order title, url, time, desc written by writeToParcel;
         * reordering either side silently swaps values.
         */
        override fun createFromParcel(source: Parcel): Equipment = Equipment(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
        )
        override fun newArray(size: Int): Array<Equipment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Equipment> = Creator()
    }
}

/*
 * Holds a three-string entry (title, time, desc) and implements Parcelable by hand, with CREATOR
 * exposed through @JvmField as the static field Android looks up.
 */
package com.template.common.data.json

import android.os.Parcel
import android.os.Parcelable

data class ZhiShi(var title: String,var time: String,var desc: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(time)
        dest.writeString(desc)
    }

    class Creator : Parcelable.Creator<ZhiShi> {
        /**
         * Field order must mirror writeToParcel exactly, since a Parcel stores values without
         * names.
         */
        override fun createFromParcel(source: Parcel): ZhiShi = ZhiShi(
                source.readString(),
                source.readString(),
                source.readString()
        )
        override fun newArray(size: Int): Array<ZhiShi?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZhiShi> = Creator()
    }
}

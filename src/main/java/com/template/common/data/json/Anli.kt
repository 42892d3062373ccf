/*
 * Case data that Android passes between screens as a Parcelable, with hand-written parceling.
 */
package com.template.common.data.json

import android.os.Parcel
import android.os.Parcelable

/** A case: url holds one or more image addresses separated by '|'. */
data class Anli(var title: String, var url: String, var desc: String) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order title, url, desc must match the read order in createFromParcel, or fields
     * arrive swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
        dest.writeString(desc)
    }

    class Creator : Parcelable.Creator<Anli> {
        override fun createFromParcel(source: Parcel): Anli = Anli(
                source.readString(),
                source.readString(),
                source.readString()
        )
        override fun newArray(size: Int): Array<Anli?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Anli> = Creator()
    }
}

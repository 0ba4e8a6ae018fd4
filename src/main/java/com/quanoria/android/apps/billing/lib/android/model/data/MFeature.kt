/*
 * Holds a feature's title, description and Icon, rejecting blank text, and parcels them as two
 * strings followed by the icon's int.
 */
package com.quanoria.android.apps.billing.lib.android.model.data

import android.os.Parcel
import android.os.Parcelable

data class MFeature(val title: String, val description: String, val icon: Icon) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MFeature> = object : Parcelable.Creator<MFeature> {
            // Reads in the order writeToParcel writes; the icon's int is read through
            // Icon.CREATOR, which re-validates it, and a null string fails the !!.
            override fun createFromParcel(parcel: Parcel): MFeature =
                MFeature(parcel.readString()!!, parcel.readString()!!, Icon.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<MFeature?> = arrayOfNulls(size)
        }
    }

    init {
        require(title.isNotBlank()) { "title cannot be blank" }
        require(description.isNotBlank()) { "description cannot be blank" }
    }

    override fun describeContents(): Int = 0

    /**
     * This order must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        icon.writeToParcel(dest, flags)
    }
}

/*
 * Wraps a validated drawable resource id and parcels it as one int.
 */
package com.quanoria.android.apps.billing.lib.android.model.data

import android.os.Parcel
import android.os.Parcelable
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl

data class Icon(val iconId: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Icon> = object : Parcelable.Creator<Icon> {
            override fun createFromParcel(parcel: Parcel): Icon = Icon(parcel.readInt())

            override fun newArray(size: Int): Array<Icon?> = arrayOfNulls(size)
        }
    }

    /**
     * Runs on every construction, unparcelling included, so LifecycleManagerImpl.instance must be
     * set first; a non-drawable id such as a string resource fails the require, and an unknown id
     * makes getResourceTypeName throw.
     */
    init {
        val resourceTypeName =
            requireNotNull(LifecycleManagerImpl.instance).localizedContext.resources.getResourceTypeName(iconId)

        require(resourceTypeName == "drawable") { "iconId is not drawable id" }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(iconId)
    }
}

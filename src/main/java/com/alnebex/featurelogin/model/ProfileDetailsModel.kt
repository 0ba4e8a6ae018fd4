package com.alnebex.featurelogin.model

import android.net.Uri
import com.quanoria.android.apps.tracker.coremodel.base.Unit as MeasureUnit

/**
 * What the profile editor shows: the user's name and picture, and, with [showUserDetails], weight
 * ([weight] in kg or lbs as [unit] says) and height ([heightCm], or [heightFeet] and [heightInches]).
 * [imageUri] is a picture picked on the device, not uploaded yet.
 */
data class ProfileDetailsModel(
    val name: String,
    val subtitle: String?,
    val imageUrl: String?,
    val imageUri: Uri?,
    val showUserDetails: Boolean,
    val unit: MeasureUnit,
    val weight: Int?,
    val heightCm: Int?,
    val heightFeet: Int?,
    val heightInches: Int?,
)

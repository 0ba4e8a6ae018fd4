package com.quanoria.android.apps.datatrip.utils

/** Converts a trip's values into the units the user picked; its members come with their readers. */
class UnitConverter

package com.quanoria.android.apps.ongoingtrip.model

/** The size of a value on the ongoing-trip screen; [REGULAR] and [BIG] are the Java code's names. */
enum class ViewSize {
    SMALL,
    MEDIUM,
    LARGE;

    companion object {
        @JvmField val REGULAR = MEDIUM
        @JvmField val BIG = LARGE
    }
}

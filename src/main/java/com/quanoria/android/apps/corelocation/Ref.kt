/*
 * Mutable holder that lets a listener reference be shared before it is set.
 */
package com.quanoria.android.apps.corelocation

internal class Ref<T> {
    var element: T? = null
}

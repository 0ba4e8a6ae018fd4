@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("SparseArrayHelpers")

package remap

import androidx.collection.SparseArrayCompat

/*
 * Runtime helper: SparseArrayCompat's private DELETED marker, which NavGraph's iterator (inlined
 * removeAt) compares and writes; removeAt leaves it in the removed slot (mapping: androidx-collection.txt).
 */
private val deleted: Any? = SparseArrayCompat<Any>(1).run {
    put(0, Unit)
    removeAt(0)
    this.values[0]
}

fun sparseArrayDeleted(): Any? = deleted

package com.quanoria.android.apps.skiresorts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.a_2

/**
 * Item content of the resort list, for the [count] items the list registers: the item at each index
 * shows [content] with that index and [callback], which the content runs when the item is tapped.
 */
class ResortItemContent(
    val count: Int,
    private val content: a_2,
    private val callback: s9.a_2,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        content.invoke(index, callback, composer as Composer, 0)
}

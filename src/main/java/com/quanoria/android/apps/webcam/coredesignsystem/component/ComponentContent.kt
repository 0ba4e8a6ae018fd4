package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * A row of an endless picker list, as the compiled list calls it (item scope, index, composer,
 * changed): the label of [items] that the index comes round to, in [style]. [state] is the picker's
 * own; [kind] 0 is the only list the app builds.
 */
class ComponentContent(
    val state: Any?,
    val modifier: Any?,
    val style: Any?,
    val items: List<*>,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val label = items[(index as Int) % items.size].toString()
        val content: @Composable () -> Unit = { Text(label, modifier as Modifier, style = style as TextStyle) }
        return (content as (Composer, Int) -> Any?)(composer as Composer, changed as Int)
    }
}

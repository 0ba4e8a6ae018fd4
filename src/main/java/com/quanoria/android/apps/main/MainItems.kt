@file:JvmName("MainItemsKt")

package com.quanoria.android.apps.main

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A selectable item, marked when [selected]; a tap runs [onClick]. R8 put the flags and the composer first. */
fun SelectableItem(changed: Int, composer: Composer, modifier: androidx.compose.ui.p?, onClick: () -> Unit, selected: Boolean) {
    val item: @Composable () -> Unit = { RadioButton(selected = selected, onClick = onClick, modifier = modifier as Modifier? ?: Modifier) }
    @Suppress("UNCHECKED_CAST")
    (item as (Composer, Int) -> Unit)(composer, changed and 0x1)
}

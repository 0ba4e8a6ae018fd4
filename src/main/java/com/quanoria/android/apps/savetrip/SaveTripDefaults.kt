package com.quanoria.android.apps.savetrip

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.p
import tripitems.ActivityItem

/** The save screen's compiled contents: [Icon] is the discard button's delete icon. */
object SaveTripDefaults {
    @JvmField
    val Icon: ComposableLambda = composableLambdaInstance(-1580423413, false) { _: Any?, composer: Composer, changed: Int ->
        val content: @Composable () -> Unit = { Icon(Icons.Default.Delete, contentDescription = null) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 0x1)
    }
}

/** The discard button's action: kind 1 raises the discard confirmation ([state] true). */
class SaveTripAction(val kind: Int, val state: androidx.compose.runtime.Z) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

/** [ActivityItemsList] as the compiled save screen calls it (composer and changed word passed in). */
fun ActivityItemsList(data: List<*>, modifier: p, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        ActivityItemsList(data as List<ActivityItem>, modifier as Modifier)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed and 0x1)
}

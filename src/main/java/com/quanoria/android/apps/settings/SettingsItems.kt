@file:JvmName("SettingsItemsKt")

package com.quanoria.android.apps.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.webcam.coredesignsystem.component.TitleWithSubtitle

/** A settings row: its title over the current value; R8 put the flags and the composer first. */
fun SettingsItem(changed: Int, composer: Composer, modifier: androidx.compose.ui.p?, title: String, subtitle: String?) {
    val item: @Composable () -> Unit = { TitleWithSubtitle(title, subtitle, modifier as Modifier? ?: Modifier) }
    @Suppress("UNCHECKED_CAST")
    (item as (Composer, Int) -> Unit)(composer, changed and 0x1)
}

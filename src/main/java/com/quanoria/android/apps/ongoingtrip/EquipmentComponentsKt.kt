/*
 * Shows one piece of equipment as a clickable Material 3 button with an icon and, unless compact,
 * a one-line label. EquipmentItem builds the icon and label content and hands it, with the click
 * handler and modifier, to ActionButton. ActionButton wraps that content in a Button with default
 * colors. The second ActionButton takes the composer and change flags first, then runs the
 * composable version through a lambda.
 */
@file:JvmName("EquipmentComponentsKt")

package com.quanoria.android.apps.ongoingtrip

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import uimodel.EquipmentUiState

@Composable
fun ActionButton(
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors()
    ) {
        content()
    }
}

/** [ActionButton] as its restart lambda calls it: R8 put the flags and the composer first. */
fun ActionButton(changed: Int, composer: Composer, content: ComposableLambda, modifier: androidx.compose.ui.p, onClick: () -> Unit) {
    // Casts content and modifier back to their composable types so that the composable
    // ActionButton overload can be called.
    val button: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        ActionButton(content as @Composable () -> Unit, onClick, modifier as Modifier)
    }
    // Only bit 0 of changed is passed on, so changed = 0b0111 arrives as 1.
    @Suppress("UNCHECKED_CAST")
    (button as (Composer, Int) -> Unit)(composer, changed and 0x1)
}

@Composable
fun EquipmentItem(
    equipment: EquipmentUiState,
    onClick: () -> Unit,
    modifier: Modifier,
    compact: Boolean = false
) {
        ActionButton(
            content = {
                Icon(
                    imageVector = equipment.icon,
                    contentDescription = equipment.label
                )
                if (!compact) {
                    Text(
                        text = equipment.label,
                        maxLines = 1
                    )
                }
            },
            onClick = onClick,
            modifier = modifier
        )
}

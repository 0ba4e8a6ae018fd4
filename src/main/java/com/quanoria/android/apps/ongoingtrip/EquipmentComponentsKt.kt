package com.quanoria.android.apps.ongoingtrip

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uimodel.EquipmentUiState

/**
 * Caller-supplied content is placed inside the Button, with the default button colors.
 */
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

@Composable
fun EquipmentItem(
    equipment: EquipmentUiState,
    onClick: () -> Unit,
    modifier: Modifier,
    compact: Boolean = false
) {
        // Compact mode hides the text, but the label stays as the icon's content description, so
        // the item still has an accessible name.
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

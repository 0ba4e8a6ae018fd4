package uimodel

import androidx.compose.ui.graphics.vector.ImageVector

/** A boat switch as its button shows it: the [icon] and the [label], which also names the icon. */
data class EquipmentUiState(val icon: ImageVector, val label: String)

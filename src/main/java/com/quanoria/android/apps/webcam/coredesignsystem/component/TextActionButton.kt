package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The design system's action button with a text label, for callers in source form. */
@Composable
fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    ActionButtonKt.Button(text, onClick as s9.a_2, modifier as androidx.compose.ui.p, null, currentComposer as androidx.compose.runtime.j_2, 0)

package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A full-width card around a screen's content block. */
@Composable
fun ContentCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    Card(modifier.fillMaxWidth()) { content() }

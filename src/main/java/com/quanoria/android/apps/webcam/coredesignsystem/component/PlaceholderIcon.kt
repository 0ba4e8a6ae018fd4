/*
 * Provides one composable lambda instance, created once, that draws a 24 dp circle filled with the
 * theme's primary colour and takes a composer and a changed word.
 */
@file:JvmName("PlaceholderIcon")

package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * An icon button's content whose art no file holds: a plain placeholder, a disc in the theme's
 * primary colour (DesignComponents.primaryButtonContent).
 */
val placeholderIcon: ComposableLambda = composableLambdaInstance(-1522083213, false) { composer: Composer, changed: Int ->
    val content: @Composable () -> Unit = { Box(Modifier.size(24.dp).background(MaterialTheme.colorScheme.primary, CircleShape)) }
    // The composable content is called as a plain (Composer, Int) function, and changed and 0x1
    // keeps only the lowest bit: changed 7 passes 1 and changed 6 passes 0.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed and 0x1)
}

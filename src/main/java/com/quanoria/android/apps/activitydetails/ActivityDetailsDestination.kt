/*
 * Builds a navigation destination body that shows the activity details screen and wires all seven
 * callbacks straight through.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * The returned lambda ignores its NavBackStackEntry, so the screen gets no arguments from the back
 * stack.
 */
internal fun activityDetailsDestination(
    onBack: () -> Unit,
    onShare: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onSeeMore: () -> Unit,
    onExport: () -> Unit,
    onOpenMap: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ActivityDetailsScreen(onBack, onShare, onEdit, onDelete, onSeeMore, onExport, onOpenMap)
}

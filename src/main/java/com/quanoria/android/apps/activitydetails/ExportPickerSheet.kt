/*
 * Provides a custom bottom sheet where the user picks GPX, KML or KMZ export, over a dimming
 * scrim. Both the full-size container and the sheet content report their sizes, and each report
 * calls checkSizes. Once both heights are non-zero, checkSizes records the sheet height as the
 * hidden offset. It then snaps the sheet there and slides it up while the scrim fades in. hide()
 * reverses that slide and only then calls onDismiss. All of this state is remembered locally and
 * read by both helpers and by the layout.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import com.testtracker.coreui.R
import kotlinx.coroutines.launch

@Composable
fun ExportPickerSheet(
    visible: Boolean,
    onExport: (ExportFormat) -> Unit,
    onDismiss: () -> Unit,
) {
    // Returning before any remember call means that while hidden, none of this state stays in
    // composition. Each new showing starts with zero sizes and runs the slide-in again.
    if (!visible) {
        return
    }

    val scope = rememberCoroutineScope()
    // Holds the sheet's measured height in pixels. It is the vertical offset that puts the sheet
    // fully below the bottom-aligned container, and hide() reuses it.
    val maxHeightPx = remember { mutableFloatStateOf(0f) }
    // Offset of the sheet from its resting bottom position. Offset.Zero means fully shown.
    var sheetRef = remember { Animatable(Offset(0f, 0f), Offset.VectorConverter) }
    val sheetSize = remember { mutableStateOf(IntSize.Zero) }
    val containerSize = remember { mutableStateOf(IntSize.Zero) }
    val animating = remember { mutableStateOf(false) }
    // Set once per showing, so later size changes never restart the slide-in. animating stops a
    // second launch while one is running.
    val sizesComputed = remember { mutableStateOf(false) }
    val scrimVisible = remember { mutableStateOf(false) }

    val scrimAlpha = animateFloatAsState(
        if (scrimVisible.value) 0.3f else 0f,
        tween(300, easing = LinearEasing),
        label = "",
    )

    // Slides the sheet in once both the sheet and its container have been measured.
    fun checkSizes() {
        if (sheetSize.value.height != 0 && containerSize.value.height != 0 &&
            !sizesComputed.value && !animating.value
        ) {
            sizesComputed.value = true
            maxHeightPx.floatValue = sheetSize.value.height.toFloat()
            scope.launch {
                animating.value = true
                sheetRef.snapTo(Offset(0f, maxHeightPx.floatValue))
                // The scrim fades in only after the sheet is snapped off-screen. It then runs its
                // 300ms linear fade to 0.3 alpha alongside the slide. For example, a sheet
                // measured at 180px snaps to y=180 and animates to y=0.
                scrimVisible.value = true
                sheetRef.animateTo(Offset.Zero)
                animating.value = false
            }
        }
    }

    fun hide() {
        scope.launch {
            scrimVisible.value = false
            // Slides back to the stored height, such as y=180, while the scrim fades out.
            sheetRef.animateTo(Offset(0f, maxHeightPx.floatValue))
            // Runs only after the slide-out animation completes, so the caller hears of the
            // dismissal once the sheet is off-screen.
            onDismiss()
        }
    }

    // Kept transparent until the sheet content has a size.
    Box(
        Modifier
            .fillMaxSize()
            .onSizeChanged {
                // The container can be measured before or after the sheet content, so both
                // callbacks call checkSizes. Whichever arrives second starts the animation.
                containerSize.value = it
                checkSizes()
            }
            .alpha(if (sheetSize.value.height != 0) 1f else 0f),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The full-screen scrim is declared before the sheet, so the sheet draws on top and takes
        // its own taps. Taps elsewhere hit the scrim and hide the sheet, with no ripple because
        // indication is null.
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = scrimAlpha.value))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { hide() }
        )
        // The offset uses the lambda form, so it reads the animated value at placement time. Each
        // animation frame moves the sheet without recomposing the column.
        Column(
            Modifier
                .offset { sheetRef.value.round() }
                .shadow(24.dp)
                .background(
                    MaterialTheme.colorScheme.surface,
                    RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            Column(
                Modifier.onSizeChanged {
                    // Only this inner column reports the content height, and the outer column
                    // carries the offset.
                    sheetSize.value = it
                    checkSizes()
                }
            ) {
                LazyColumn {
                    // The three fixed rows map index 0, 1 and 2 to GPX, KML and KMZ. Each row
                    // calls onExport before hide(), so the export callback fires before the
                    // slide-out and before onDismiss.
                    items(3) { index ->
                        when (index) {
                            0 -> SheetTitle(stringResource(R.string.export_to_gpx), {
                                onExport(ExportFormat.GPX)
                                hide()
                            }, Modifier)
                            1 -> SheetTitle(stringResource(R.string.export_to_kml), {
                                onExport(ExportFormat.KML)
                                hide()
                            }, Modifier)
                            2 -> SheetTitle(stringResource(R.string.export_to_kmz), {
                                onExport(ExportFormat.KMZ)
                                hide()
                            }, Modifier)
                        }
                    }
                }
            }
        }
    }
}

/**
 * A full-width clickable row holding one text label. The onDismiss parameter is simply the row's
 * click action.
 */
@Composable
fun SheetTitle(title: String, onDismiss: () -> Unit, modifier: Modifier) {
    Row(
        modifier
            .fillMaxWidth()
            .clickable { onDismiss() }
            .padding(horizontal = 16.dp)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row's padding and the text's own padding add up. The text sits 32dp from each side
        // and gets 20dp of vertical space above and below.
        Text(title, Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
    }
}

package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.W_2
import androidx.compose.runtime.Z
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * A slide control's offsets: a thumb dragged along a track. The size observers (DragOffsetHandler,
 * PressOffsetHandler) store each part's measured size (onSizeChanged's IntSize) and call
 * [updateOffsets]; the drag's end (ScopeLaunchAction) calls [finishDrag].
 */

/**
 * The thumb travels from 0 to the track's width less its own: [range] gets that travel in pixels,
 * [offset] stays within it, and [progress] becomes the thumb's share of the travel (0 to 1).
 */
fun updateOffsets(
    range: Z,
    scope: Oa.d_2,
    trackSize: Z,
    density: C0.b_2,
    thumbSize: Z,
    offset: Z,
    progress: W_2,
    resultRef: Ref.ObjectRef<Any>,
    onDragStart: (Any) -> Unit,
    onDragEnd: (Any) -> Unit,
) {
    val travel = maxOf(0, width(trackSize) - width(thumbSize)).toFloat()
    range.setValue(travel)
    val position = ((offset.getValue() as? Float) ?: 0f).coerceIn(0f, travel)
    offset.setValue(position)
    (progress as MutableFloatState).floatValue = if (travel > 0f) position / travel else 0f
}

/**
 * The released thumb settles at the end it is nearer: past half the travel it goes to the end,
 * [settled] becomes 1 and [onConfirm] gets [confirmRef]'s value; otherwise it goes back to the
 * start, [settled] becomes 0 and [onCancel] gets [cancelRef]'s value.
 */
fun finishDrag(
    scope: Oa.d_2,
    progress: W_2,
    offset: Z,
    density: C0.b_2,
    range: Z,
    dragStart: Z,
    dragEnd: Z,
    settled: Z,
    confirmRef: Ref.ObjectRef<Any>,
    onConfirm: (Any) -> Unit,
    cancelRef: Ref.ObjectRef<Any>,
    onCancel: (Any) -> Unit,
) {
    scope.launch {
        val travel = (range.getValue() as? Float) ?: 0f
        val confirmed = travel > 0f && ((offset.getValue() as? Float) ?: 0f) * 2 >= travel
        offset.setValue(if (confirmed) travel else 0f)
        (progress as MutableFloatState).floatValue = if (confirmed) 1f else 0f
        settled.setValue(if (confirmed) 1f else 0f)
        if (confirmed) onConfirm(confirmRef.element) else onCancel(cancelRef.element)
    }
}

/** The width of a measured size (IntSize packs the width in its high 32 bits); 0 before measuring. */
private fun width(size: Z): Int = (size.getValue() as? C0.j_2)?.let { (it.a shr 32).toInt() } ?: 0

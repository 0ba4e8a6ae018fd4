/*
 * Gesture callback that copies field a of the incoming offset into a new C0.j_2, stores it in
 * offsetState, and then calls updateOffsets with the other states, refs and callbacks in a fixed
 * order. offsetState itself is not passed to updateOffsets.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.W_2
import androidx.compose.runtime.Z
import kotlin.jvm.internal.Ref

class DragOffsetHandler(
    val offsetState: Z,
    val density: Oa.d_2,
    val dragState: Z,
    val settleState: Z,
    val flingState: C0.b_2,
    val scrollState: Z,
    val pageState: Z,
    val pagerState: W_2,
    val resultRef: Ref.ObjectRef<Any>,
    val onDragStart: (Any) -> Unit,
    val onDragEnd: (Any) -> Unit,
) : Function1<C0.j_2, Unit> {
    override fun invoke(offset: C0.j_2) {
        offsetState.setValue(C0.j_2(offset.a))
        updateOffsets(
            dragState, density, settleState, flingState, scrollState, pageState, pagerState, resultRef, onDragStart, onDragEnd,
        )
    }
}

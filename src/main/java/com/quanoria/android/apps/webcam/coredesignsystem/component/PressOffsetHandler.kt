/*
 * Gesture callback in two variants. Both variants store the incoming offset in pressOffset and
 * then call updateOffsets; they differ only in where pressOffset and dragState go in the argument
 * list. The public constructor a caller uses fixes the variant, so it cannot change after
 * construction.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.W_2
import androidx.compose.runtime.Z
import kotlin.jvm.internal.Ref

/**
 * stage is set only by the two public constructors, which pass 0 or 1; any other value would take
 * the else path.
 */
class PressOffsetHandler private constructor(
    val stage: Int,
    val pressOffset: Z,
    val dragDensity: Oa.d_2,
    val offsetState: Z,
    val gestureState: C0.b_2,
    val dragState: Z,
    val settledState: Z,
    val scrollState: W_2,
    val resultRef: Ref.ObjectRef<Any>,
    val onDragStart: (Any) -> Unit,
    val onDragEnd: (Any) -> Unit,
) : Function1<C0.j_2, Unit> {
    /**
     * Chosen when the C0.b_2 argument comes before the dragState argument; it gives stage 0.
     */
    constructor(
        pressOffset: Z,
        dragDensity: Oa.d_2,
        offsetState: Z,
        gestureState: C0.b_2,
        dragState: Z,
        settledState: Z,
        scrollState: W_2,
        resultRef: Ref.ObjectRef<Any>,
        onDragStart: (Any) -> Unit,
        onDragEnd: (Any) -> Unit,
    ) : this(0, pressOffset, dragDensity, offsetState, gestureState, dragState, settledState, scrollState, resultRef, onDragStart, onDragEnd)

    /**
     * Same types as the constructor above, with dragState and the C0.b_2 argument swapped; this
     * order resolves here and gives stage 1.
     */
    constructor(
        pressOffset: Z,
        dragDensity: Oa.d_2,
        offsetState: Z,
        dragState: Z,
        gestureState: C0.b_2,
        settledState: Z,
        scrollState: W_2,
        resultRef: Ref.ObjectRef<Any>,
        onDragStart: (Any) -> Unit,
        onDragEnd: (Any) -> Unit,
    ) : this(1, pressOffset, dragDensity, offsetState, gestureState, dragState, settledState, scrollState, resultRef, onDragStart, onDragEnd)

    override fun invoke(offset: C0.j_2) {
        pressOffset.setValue(C0.j_2(offset.a))
        // The stages differ only in which slot receives the updated offset state
        when (stage) {
            // Stage 0 passes pressOffset third and dragState fifth. Stage 1 swaps them, so
            // pressOffset goes fifth and dragState third.
            0 -> updateOffsets(
                offsetState, dragDensity, pressOffset, gestureState, dragState, settledState, scrollState, resultRef, onDragStart, onDragEnd,
            )
            else -> updateOffsets(
                offsetState, dragDensity, dragState, gestureState, pressOffset, settledState, scrollState, resultRef, onDragStart, onDragEnd,
            )
        }
    }
}

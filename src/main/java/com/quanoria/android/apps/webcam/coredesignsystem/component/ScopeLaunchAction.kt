/*
 * No-argument action that forwards its twelve stored values unchanged to finishDrag, with stage
 * choosing the form of the call. Stages 0 and 1 pass scope with its declared v_2 type. Any other
 * stage casts scope to Oa.d_2 first, so that call resolves against Oa.d_2 as its first argument
 * type and throws ClassCastException if scope is not one.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.W_2
import androidx.compose.runtime.Z
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.v_2

class ScopeLaunchAction(
    val scope: v_2,
    val pagerState: W_2,
    val offsetState: Z,
    val flingState: C0.b_2,
    val dragState: Z,
    val settleState: Z,
    val scrollState: Z,
    val pageState: Z,
    val firstRef: Ref.ObjectRef<Any>,
    val firstAction: (Any) -> Unit,
    val secondRef: Ref.ObjectRef<Any>,
    val secondAction: (Any) -> Unit,
    val stage: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Every branch passes the other arguments in the same order; only the static type of scope
        // differs.
        when (stage) {
            0 -> finishDrag(
                scope,
                pagerState,
                offsetState,
                flingState,
                dragState,
                settleState,
                scrollState,
                pageState,
                firstRef,
                firstAction,
                secondRef,
                secondAction
            )
            // Stage 1 makes the same call as stage 0.
            1 -> finishDrag(scope, pagerState, offsetState, flingState, dragState, settleState, scrollState, pageState, firstRef, firstAction, secondRef, secondAction)
            else -> finishDrag(
                scope as Oa.d_2, pagerState,
                offsetState,
                flingState,
                dragState,
                settleState,
                scrollState,
                pageState,
                firstRef,
                firstAction,
                secondRef,
                secondAction
            )
        }
    }
}

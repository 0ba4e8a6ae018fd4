@file:JvmName("ComposeAnimationStateHelpers")

package remap

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/**
 * animation-core's animateDpAsState as R8 left it (stubs/mapping/compose-animation.txt,
 * core.c_2.a): the target in dp as a float, no finished listener.
 */
@Composable
fun animateDp(target: Float, spec: AnimationSpec<Dp>? = null, label: String = "DpAnimation"): State<Dp> =
    if (spec == null) animateDpAsState(Dp(target), label = label) else animateDpAsState(Dp(target), spec, label)

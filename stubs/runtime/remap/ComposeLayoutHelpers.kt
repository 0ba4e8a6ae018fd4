@file:JvmName("ComposeLayoutHelpers")

package remap

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * Runtime helpers for layout modifiers whose R8 form dropped the `$default` marker argument
 * (stubs/mapping/compose-foundation.txt points the calls here).
 */

/** padding(horizontal, vertical) with its defaults mask: bit 0 leaves horizontal out, bit 1 vertical. */
fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )
